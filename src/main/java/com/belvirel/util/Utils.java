package com.belvirel.util;

import com.belvirel.ArmorIndicatorClient;
import com.belvirel.config.ArmorIndicatorConfig;

import net.minecraft.class_1661;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_485;

public class Utils {
    public static enum Side {
        Left, Right
    }

    /**
     * Returns text set to decide if advanced durability tooltip is wanted
     * @param itemStack the currently held item stack
     * @return returns the text that will be in the item tooltip
     */
    public static String getText(class_1799 itemStack) {
        int maxDamage = itemStack.method_7936();
        int currentDurability = maxDamage - itemStack.method_7919();
        // Durability is computed first but is discarded when method_7963() is false, and the text
        // is then empty.
        if(!itemStack.method_7963()) {
            return "";
        }
        if(ArmorIndicatorClient.getConfig().getAdvancedDurabilityTooltip()) {
            // For example, with method_7936() = 250 and method_7919() = 10 this gives "240/250";
            // otherwise just "240".
            return currentDurability + "/" + maxDamage;
        } else {
            return String.valueOf(currentDurability);
        }
    }

    /**
     * Overloaded method with no config component, just returns the basic durability text
     * @param itemStack the currently held itemStack
     * @return returns the text that will be in the item tooltip
     */
    public static String getText(class_1799 itemStack, boolean basicDurability) {
        // This ignores the config, so the text is never in the "current/max" form.
        int currentDurability = itemStack.method_7936() - itemStack.method_7919();
        if(!itemStack.method_7963()) {
            return "";
        }
        return String.valueOf(currentDurability);
    }

    /**
     * Returns the item bar color if colored durability text is enabled, otherwise white if the game
     * version contains 1.19 and -1 for any other version
     * @return the item bar color, 16777215 for 1.19, or -1
     */
    public static int getTextColor(class_1799 itemStack) {
        int color = -1;
        String version = class_310.method_1551().method_1515();
        // This is a substring match, so any version string containing "1.19" gets 0xFFFFFF. The
        // color applies only when colored durability text is off; otherwise -1 is kept.
        if(version.contains("1.19")) {
            color = 0xFFFFFF;
        }
        if(ArmorIndicatorClient.getConfig().getColoredDurabilityText()) {
            return itemStack.method_31580();
        } else {
            return color;
        }
    }

    /**
     * Gets the number of items in player inventory
     * @param item item to check the number of
     * @param inventory the player's inventory
     * @return returns an integer value with the number of the desired item
     */
    public static int getNumberOfItemsInInventory(class_1792 item, class_1661 inventory) {
        int totalNumberOfHeldItem = 0;
        for(int i = 0; i < inventory.method_5439(); i++) {
            // Matching is by identity, and every matching slot is summed, so the total is 0 when
            // nothing matches.
            if(inventory.method_5438(i).method_7909() == item)
                totalNumberOfHeldItem += stackSizeIntParser(inventory.method_5438(i));
        }
        return totalNumberOfHeldItem;
    }

    /**
     * Calculates the X position for the additional item number displayed on the durability indicator.
     * For example, number of arrows for bows and crossbows or number of totems for totem of undying.
     * @return integer value for the additional item text's X position
     */
    public static int additionalItemNumberTextOffset(int numberOfItems) {
        int offset = 0;
        if(ArmorIndicatorClient.getConfig().getLeftItemSide()) {
            // On the left only the two-digit shift applies, so 5 gives 11 and 150 gives 5. With
            // zero items, or with neither side enabled, the offset is 0.
            if(numberOfItems > 0) offset += 11;
            if(numberOfItems > 9) offset -= 6;
            return offset;
        } else if(ArmorIndicatorClient.getConfig().getRightItemSide()) {
            // Each extra digit moves the text 6 further left: 5 gives 11, 64 gives 5, 150 gives -1
            // and 1200 gives -7.
            if(numberOfItems > 0) offset += 11;
            if(numberOfItems > 9) offset -= 6;
            if(numberOfItems > 99) offset -= 6;
            if(numberOfItems > 999) offset -= 6;
            return offset;
        }
        return offset;
    }


    /**
     * Gets the number of arrows in player inventory. Used to get the number of arrows when using bow or
     * crossbow.
     * @return returns the number of arrows (integer) in player inventory
     */
    public static int getNumberOfArrows(class_310 client, class_1661 inventory) {
        class_1792 offHand = client.field_1724.method_6079().method_7909();
        int totalNumberOfArrows = 0;
        for(int i = 0; i < inventory.method_5439(); i++) {
            if(inventory.method_5438(i).method_7909() instanceof class_1744)
                totalNumberOfArrows += stackSizeIntParser(inventory.method_5438(i));
        }
        if(offHand instanceof class_1744)
            totalNumberOfArrows += stackSizeIntParser(client.field_1724.method_6079());
        return totalNumberOfArrows;
    }

    /**
     * Get the number in inventory slot by parsing the inventory slot # and returning only the digits
     * @param itemStack the item stack of the slot to be checked
     * @return returns an integer with the amount of the item in the inventory slot
     */
    public static int stackSizeIntParser(class_1799 itemStack) {
        // When method_7963() is true the result is 0 and parsing is skipped.
        if(itemStack.method_7963()) return 0;
        String string = itemStack.toString();
        StringBuilder number = new StringBuilder();
        for(int i = 0; i < string.length(); i++) {
            // Only characters before the first space are kept, so the count has to lead
            // toString(). An empty or non-numeric prefix makes Integer.parseInt throw
            // NumberFormatException.
            if(string.charAt(i) == ' ') break;
            else number.append(string.charAt(i));
        }
        return Integer.parseInt(number.toString());
    }

    /**
     * All methods for Y position / offset of indicator
     */
    public static class Indicators {
        /**
         * These Indicators will be overlapping if both the item indicator and vertical indicators are on,
         * therefore we need to move the item indicator slightly higher to avoid overlapping the vertical
         * indicators. This method determines if this will be the case based on the indicator side.
         * @param client current instance of MinecraftClient
         * @param side current tested side with or without overlapping
         * @return true if this indicator overlaps with item indicator, false if it doesn't i.e.
         * the item indicator is disabled, the item indicator isn't on the same side, or we aren't
         * holding out items
         */
        public static boolean areIndicatorsOverlapping(class_310 client, Side side) {
            ArmorIndicatorConfig config = ArmorIndicatorClient.getConfig();
            // This returns true only when the item indicator, this side's item placement and this
            // side's vertical indicator are all enabled and the method_7391() stack does not match
            // class_1802.field_8162.
            if(side == Side.Right) {
                if(!config.getItemIndicator()) return false;
                if(!config.getRightItemSide()) return false;
                if(!config.getRightVerticalIndicator()) return false;
                if(!client.field_1724.method_31548().method_7391().method_31574(class_1802.field_8162)) return true;
            } else if(side == Side.Left) {
                if(!config.getItemIndicator()) return false;
                if(!config.getLeftItemSide()) return false;
                if(!config.getLeftVerticalIndicator()) return false;
                if(!client.field_1724.method_31548().method_7391().method_31574(class_1802.field_8162)) return true;
            }
            return false;
        }

        /**
         * Gets the y position config and returns the correct offset for the Y position of the indicator
         * @param client current instance of Minecraft Client
         * @param y originally calculated y position (based on bottom of screen)
         * @param offset the position of whatever is next to it - normally offset = y
         * @return corrected y position for indicator depending on y position enum and other icons on same
         * side of screen
         */
        public static int getIndicatorOffsets(class_310 client, int y, int offset) {
            ArmorIndicatorConfig config = ArmorIndicatorClient.getConfig();

            if(config.getTopVerticalYPosition()) {

                int fancyIndicatorOffset = 0;
                if(config.getFancyIndicator()) {
                    fancyIndicatorOffset = 32;
                }

                // Pixels down from the top of the screen; moved further down when status effects are
                // shown on the right side outside of the inventory screen
                int indicatorOffset = 70 + fancyIndicatorOffset;
                // The shift applies only when the effect list is non-empty, the right vertical
                // indicator is on and the current screen is not a class_485.
                if(!client.field_1724.method_6026().isEmpty() && config.getRightVerticalIndicator()
                    && !(client.field_1755 instanceof class_485)) {
                    indicatorOffset = 125 + fancyIndicatorOffset;
                }
                // The screen-relative part cancels out, so with y equal to method_4502() the
                // result is 70 (102 with the fancy indicator), or 125/157 when the status-effect
                // shift applies.
                return (y - client.method_22683().method_4502()) + indicatorOffset;
            }else if(config.getMiddleVerticalYPosition()) {

                // Additional offset required for indicators shown higher up.
                int additionalOffset = 0;

                if(config.getFancyIndicator()) {
                    additionalOffset += 20;
                }

                // Integer division halves method_4502(), so 401 gives 200. With y = 400 and
                // method_4502() = 400 the result is 400 - 200 + 30 = 230, or 250 with the fancy
                // indicator.
                return (y - client.method_22683().method_4502() / 2) + 30 + additionalOffset;
            }else if(config.getBottomVerticalYPosition()) {
                // Bottom of the screen.
                y = client.method_22683().method_4502();

                boolean areLeftIndicatorsOverlapping = areIndicatorsOverlapping(client, Side.Left);
                boolean areRightIndicatorsOverlapping = areIndicatorsOverlapping(client, Side.Right);

                // Move up when the item indicator overlaps a vertical indicator
                if(areLeftIndicatorsOverlapping || areRightIndicatorsOverlapping) {
                    // Lifting by 25 if either side overlaps keeps the item indicator clear of the
                    // vertical indicator.
                    return y - 25;
                }else {
                    return y;
                }
            }else {
                // Default return statement
                // When not using detailed durability counter and place it on right vertical indicators
                // offset is based on the y position of that indicator plus 23 in order to be on the outside
                // of where the icons will display; otherwise it will cover up or be covered up by the other
                // icons
                if(config.getAdvancedDurabilityTooltip() || !config.getRightVerticalIndicator()) {
                    return y;
                }else {
                    return offset + 23;
                }
            }
        }
    }
}
