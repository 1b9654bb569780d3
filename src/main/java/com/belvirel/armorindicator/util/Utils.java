/*
 * Static helpers for a client HUD that draws armor and held-item indicators. They turn an item
 * stack's remaining durability into label text, a color and a horizontal nudge, and count matching
 * items across the inventory. They also compute vertical positions: getIndicatorPositions picks a
 * base Y from the config and the scaled window height, then calls areIndicatorsOverlapping to
 * shift down when the armor column shares a screen corner with the item display.
 * getIndicatorOverlappingOffset gives the matching extra offset for either the item or the armor
 * indicator.
 */
package com.belvirel.armorindicator.util;

import com.belvirel.armorindicator.ArmorIndicatorClient;
import com.belvirel.armorindicator.config.ArmorIndicatorConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Utils {
    /**
     * Remaining durability is max damage minus current damage, so max 240 with damage 40 gives
     * "200/240" in basic mode or "200" otherwise. A stack that cannot take damage yields an empty
     * string even though both values were already computed.
     */
    public static String getText(ItemStack itemStack, boolean basicDurability) {
        int total = itemStack.getMaxDamage();
        int durability = total-itemStack.getDamageValue();

        if (!itemStack.isDamageableItem()) return "";

        if (basicDurability) {
            return durability+"/"+total;
        } else {
            return String.valueOf(durability);
        }
    }

    public static int getTextColor(ItemStack itemStack) {
        if (ArmorIndicatorClient.CONFIG.getColoredDurabilityText()) {
            int color = itemStack.getBarColor();
            // Splits the bar color into red, green and blue bytes and rebuilds an opaque ARGB
            // value; the -1 returned when coloring is off has every bit set, which is opaque
            // white.
            return ARGB.color((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
        }else{
            return -1;
        }
    }

    public static int getTextLength(Minecraft client, String string) {
        MutableComponent text = Component.empty().append(string);
        // Width is in GUI-scaled pixels of the client font, used for aligning labels.
        return client.font.width(text);
    }

    /**
     * Fewer digits shift the simplified number further right: 7 gives 6, 45 gives 3, 250 gives -1
     * and 1500 gives -4; a negative value lands in the first branch and gives 6.
     */
    public static int getSimplifiedDurabilityXOffset(ItemStack itemStack) {
        int durability = itemStack.getMaxDamage()-itemStack.getDamageValue();

        int xOffset = 0;
        if (durability < 10) {
            xOffset = 6;
        }
        else if (durability < 100) {
            xOffset = 3;
        }
        else if (durability>99 && durability<1000) {
            xOffset = -1;
        }
        else if (durability>=1000) {
            xOffset = -4;
        }

        return xOffset;
    }

    /*
        This method returns the correct Y Positions of Armor and item indicators, taking into account indicator overlap, indicator type, and ui mode
     */

    public static int getIndicatorPositions(Minecraft client, ItemStack[] itemStacks, ArmorIndicatorConfig config) {
        //Count empty slots
        int missingItems = 0;
        for (ItemStack itemStack : itemStacks) {
            // In compact mode each empty slot shifts the column down by one row height.
            if (itemStack.isEmpty()) missingItems++;
        }
        // Stays at 5 when neither middle nor bottom placement is enabled.
        int y = 5;

        if (config.getMiddleVerticalYPosition()) {
            if (config.getFancyIndicator()) {
                // With a scaled height of 240, 240/3-4 is 76, and in compact mode two empty slots
                // add 22 for 98.
                y = client.getWindow().getGuiScaledHeight() / 3 - 4;
                if (config.getCompactUI()) {
                    y += missingItems * 11;
                }
            }
            // Checked after the fancy case, so if both styles are enabled the basic one overrides
            // y.
            if (config.getBasicIndicator()) {
                // Height 240 gives 87.27 after the division, truncated to 87, plus 3 for 90.
                y = (int) (client.getWindow().getGuiScaledHeight() / 2.75) + 3;
                if (config.getCompactUI()) {
                    y += missingItems * 9;
                }
            }
        }
        if (config.getBottomVerticalYPosition()) {
            if (config.getFancyIndicator()) {
                y = client.getWindow().getGuiScaledHeight() - 89;
                if (config.getCompactUI()) {
                    y += missingItems * 22;
                }
            }
            if (config.getBasicIndicator()) {
                y = client.getWindow().getGuiScaledHeight() - 70;
                if (config.getCompactUI()) {
                    y += missingItems * 17;
                }
            }
        }
        // Pushes the column down 23 when the config places armor and items in the same corner and
        // the item indicator flag is off.
        if (!config.getItemIndicator() && areIndicatorsOverlapping(config)){
            y += 23;
        }
        return y;
    }

    public static int getNumberOfItemsInInventory(Item item, Inventory inventory) {
        int totalNumberOfHeldItem = 0;

        // Compares by item identity and sums stack counts over every container slot; no match
        // gives 0.
        for(int i = 0; i < inventory.getContainerSize(); ++i) {
            if (inventory.getItem(i).getItem() == item) {
                totalNumberOfHeldItem += inventory.getItem(i).getCount();
            }
        }
        return totalNumberOfHeldItem;
    }

    /**
     * On the right, under 10 gives 11, under 100 gives 5, 100 to 1000 inclusive gives 0 and above
     * 1000 gives -7; the left side has only the first two steps, and no selected side gives 0.
     */
    public static int additionalItemNumberTextOffset(int numberOfItems, ArmorIndicatorConfig config) {
        int offset = 0;

        if (config.getTopRightItemSide() || config.getBottomRightItemSide()) {
            if (numberOfItems < 10) {
                offset = 11;
            } else if (numberOfItems < 100) {
                offset = 5;
            } else if (numberOfItems > 1000) {
                offset = -7;
            }
        }else if(config.getTopLeftItemSide() || config.getBottomLeftItemSide()){
            if (numberOfItems < 10) {
                offset = 11;
            } else if (numberOfItems < 100) {
                offset = 5;
            }
        }
        return offset;
    }
    public static boolean areIndicatorsOverlapping(ArmorIndicatorConfig config){
        if (config.getTopLeftItemSide() && config.getLeftVerticalIndicator() && config.getTopVerticalYPosition()){
            return true;
        }
        if (config.getTopRightItemSide() && config.getRightVerticalIndicator() && config.getTopVerticalYPosition()){
            return true;
        }
        if (config.getBottomLeftItemSide() && config.getLeftVerticalIndicator() && config.getBottomVerticalYPosition()){
            return true;
        }
        if (config.getBottomRightItemSide() && config.getRightVerticalIndicator() && config.getBottomVerticalYPosition()){
            return true;
        }

        return false;
    }

    public static int getIndicatorOverlappingOffset(LocalPlayer player, ArmorIndicatorConfig config, boolean itemIndicator, ItemStack[] itemStacks) {
        int missingSlots = 0;
        for (ItemStack itemStack : itemStacks) {
            if (itemStack.isEmpty()) missingSlots++;
        }

        // Since && binds tighter than ||, this is two full clauses, each needing itemIndicator
        // plus a matching top corner.
        if (itemIndicator && config.getTopLeftItemSide() && config.getLeftVerticalIndicator() && config.getTopVerticalYPosition() || itemIndicator && config.getTopRightItemSide() && config.getRightVerticalIndicator() && config.getTopVerticalYPosition()){
            //Armor and item share the top of the same side: move item down below the armor
            int additionalYOffset = 0;
            int fancyIndicatorYOffset = 0;
            if (config.getCompactUI()) {
                additionalYOffset = 22;
            }
            if (config.getFancyIndicator()) {
                fancyIndicatorYOffset = 19;
            }
            // Compact and fancy with one empty slot give 70 - 22 + 19 = 67; without compact mode
            // empty slots have no effect.
            return  70 + (missingSlots * -additionalYOffset) +fancyIndicatorYOffset;
        } else if (!itemIndicator && config.getBottomLeftItemSide() && config.getLeftVerticalIndicator() && config.getBottomVerticalYPosition()  ) {
            //Armor and item both at the bottom left: move armor up
            return player.getMainHandItem().isEmpty() ? 0 :-23;
        } else if (!itemIndicator && config.getBottomRightItemSide() && config.getRightVerticalIndicator() && config.getBottomVerticalYPosition()){
            //Armor and item both at the bottom right: move armor up
            return player.getMainHandItem().isEmpty() ? 0 : -23;
        }

        // The bottom cases move armor up 23 only while the main hand holds something; every other
        // combination leaves it in place.
        return 0;
    }

}
