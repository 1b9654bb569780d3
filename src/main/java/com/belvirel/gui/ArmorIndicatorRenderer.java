package com.belvirel.gui;

import com.belvirel.ArmorIndicatorClient;
import com.belvirel.config.ArmorIndicatorConfig;
import com.belvirel.util.Utils;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;

/**
 * Rebuilt every frame from the live config and inventory; nothing drawn here is cached between
 * frames except the reused slots array.
 */
@Environment(value = EnvType.CLIENT)
public class ArmorIndicatorRenderer implements AlternateHudRendererCallback {

    private final class_310 client = class_310.method_1551();

    /**
     * The texture is 22x22 and every draw of it uses the whole image at that size.
     */
    private final class_2960 WIDGETS_TEXTURE = new class_2960("armor_indicator", "textures/gui/hud/fancy_indicator.png");

    /**
     * Mutable on purpose: onHudRender sets it to -17 (basic) or -21 (fancy) each frame before any
     * vertical drawing, and both draw helpers read it as the per-row step.
     */
    int VERTICAL_PADDING = -17;

    int VERTICAL_TEXT_OFFSET = -45;

    /**
     * Index 0 is drawn nearest the anchor y and each later index one row further up, because the
     * row step is negative.
     */
    private final class_1799[] slots = new class_1799[4];

    public void onHudRender(class_332 drawContext, float tickDelta) {

        ArmorIndicatorConfig config = ArmorIndicatorClient.getConfig();

        class_1661 playerInventory = getPlayerInventory(client);

        //Setting slot array with corresponding Armor types.
        slots[0] = playerInventory.method_7372(ArmorSlotEnum.HELMET.slotValue());
        slots[1] = playerInventory.method_7372(ArmorSlotEnum.CHESTPLATE.slotValue());
        slots[2] = playerInventory.method_7372(ArmorSlotEnum.LEGGINGS.slotValue());
        slots[3] = playerInventory.method_7372(ArmorSlotEnum.BOOTS.slotValue());

        // Keeps about 17.5 pixels for the item at the right edge, e.g. width 427 gives ceil(409.5)
        // = 410.
        int rightSideScreen = (int) Math.ceil(drawContext.method_51421() - 17.5);
        int leftSideScreen = 0;

        int verticalY = client.method_22683().method_4502();
        int horizontalY = client.method_22683().method_4502();

        if (config.getItemIndicator()) {
            // The left side gets 45 - 23 = 22 as its text offset; the right side gets -45 - 11 =
            // -56.
            if (config.getLeftItemSide()) drawItemIndicator(drawContext, client, leftSideScreen, horizontalY, (-VERTICAL_TEXT_OFFSET - 23));
            if (config.getRightItemSide()) drawItemIndicator(drawContext, client, rightSideScreen, horizontalY, (VERTICAL_TEXT_OFFSET - 11));
        }

        if (config.getBasicIndicator()) {
            VERTICAL_PADDING = -17;

            // Left text offset is 45 - 23 = 22; right passes -45 unchanged.
            if (config.getLeftVerticalIndicator()) drawVerticalIndicator(drawContext, client, leftSideScreen, verticalY, (-VERTICAL_TEXT_OFFSET - 23));
            if (config.getRightVerticalIndicator()) drawVerticalIndicator(drawContext, client, rightSideScreen, verticalY, VERTICAL_TEXT_OFFSET);
        }
        else if (config.getFancyIndicator()) {
            // The fancy helper steps rows by VERTICAL_PADDING - 1 = -22, matching the 22-pixel
            // texture.
            VERTICAL_PADDING = -21;

            //fancy indicator 22x22
            if (config.getLeftVerticalIndicator()) {

                //With the indicator at the bottom, the left column is not drawn while the chat screen is open.
                if (!(config.getBottomVerticalYPosition() && client.field_1755 instanceof class_408)) {
                    drawFancyVerticalIndicator(drawContext, client, leftSideScreen + 7, verticalY, VERTICAL_TEXT_OFFSET);
                }
            }
            if (config.getRightVerticalIndicator()) {
                drawFancyVerticalIndicator(drawContext, client, rightSideScreen, verticalY, VERTICAL_TEXT_OFFSET);
            }
        }

    }

    private void drawItemIndicator(class_332 drawContext, class_310 client, int x, int y, int offset) {

        // Assumes a player exists, as getPlayerInventory does.
        class_1799 mainHandStack = client.field_1724.method_6047();

        //These positions are hard coded.
        y -= 19;

        // Counted before the air check; bows and crossbows replace it with the arrow count below.
        int numberOfItemsInInventory = Utils.getNumberOfItemsInInventory(mainHandStack.method_7909(), client.field_1724.method_31548());

        //Don't even draw the item indicator if the main stack hand item is Air.
        if (!mainHandStack.method_31574(class_1802.field_8162)) {

            //Bows and crossbows show the number of arrows instead.
            if (mainHandStack.method_7909() instanceof class_1753 || mainHandStack.method_7909() instanceof class_1764) {
                numberOfItemsInInventory = Utils.getNumberOfArrows(client, client.field_1724.method_31548());
            }

            int additionalItemXOffset = 0;
            int additionalItemYOffset = 0;

            //Make some changes to the x and y pos of the item to handle fancy UI.
            if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getRightItemSide()) {
                additionalItemXOffset -= 3;
                additionalItemYOffset -= 7;
            }
            if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getLeftItemSide()) {
                additionalItemXOffset += 4;
                additionalItemYOffset -= 7;
            }

            drawContext.method_51428(mainHandStack, x + additionalItemXOffset, y + additionalItemYOffset, 1);

            if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getLeftItemSide()) {
                drawContext.method_25290(WIDGETS_TEXTURE, x + 1, y - 11, 0.0F, 0.0F, 22, 22, 22, 22);
            }
            else if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getRightItemSide()) {
                drawContext.method_25290(WIDGETS_TEXTURE, x - 6, y - 11, 0.0F, 0.0F, 22, 22, 22, 22);
            }

            // The push here must pair with the pop after the count text, or later drawing inherits
            // the z shift.
            drawContext.method_51448().method_22903();
            // Raising z by 200 keeps the count text above the item drawn just before it.
            drawContext.method_51448().method_46416(0.0F, 0.0F, 200.0F);

            // A count of 0 draws no number at all.
            if (numberOfItemsInInventory != 0) {

                //We call additionalItemNumberTextOffset() to handle when the inventory item count has more digits.
                int additionalOffset = 0;
                // Leaves the offset at 0 when neither item side is enabled.
                if (ArmorIndicatorClient.getConfig().getRightItemSide()) additionalOffset = Utils.additionalItemNumberTextOffset(numberOfItemsInInventory);
                else if (ArmorIndicatorClient.getConfig().getLeftItemSide()) additionalOffset = Utils.additionalItemNumberTextOffset(numberOfItemsInInventory);

                drawContext.method_51433(client.field_1772, String.valueOf(numberOfItemsInInventory), x + additionalOffset, y + 9, -1, true);
            }

            drawContext.method_51448().method_22909();

            //Now we handle durability. There is a lot more needed here to handle how this looks on either side of the screen and if
            //fancy UI is being used.
            if (!ArmorIndicatorClient.getConfig().getAdvancedDurabilityTooltip() && ArmorIndicatorClient.getConfig().getRightItemSide()) offset += 25;
            // The offset added above is already in place before any durability text is positioned.
            if (ArmorIndicatorClient.getConfig().getDurabilityTextIndicator()) {

                int xOffset = 0;
                String durabilityText;
                if (ArmorIndicatorClient.getConfig().getFancyIndicator()) durabilityText = Utils.getText(mainHandStack, true);
                else durabilityText = Utils.getText(mainHandStack);

                int textColor = Utils.getTextColor(mainHandStack);

                // Counts of three or more digits on the left push the durability text 11 pixels
                // right, past the wider number.
                if (numberOfItemsInInventory > 99 && ArmorIndicatorClient.getConfig().getLeftItemSide()) xOffset += 11;

                // Always uses the short form, because the fancy offset code parses it as an
                // integer.
                String shortenDurabilityText = Utils.getText(mainHandStack, true);

                //Forces some additional offsets when fancy UI is enabled.
                if (ArmorIndicatorClient.getConfig().getFancyIndicator()) xOffset = getAdditionalFancyItemIndicatorOffset(shortenDurabilityText, xOffset);

                drawContext.method_51448().method_22903();
                drawContext.method_51448().method_46416(0.0F, 0.0F, 200.0F);
                drawContext.method_51433(client.field_39924, durabilityText, x + offset + xOffset, y + 4, textColor, false);
                drawContext.method_51448().method_22909();
            }
        }
    }

    /**
     * The string must be empty or parse as an int, otherwise Integer.parseInt throws. Returns
     * xOffset plus the digit adjustments.
     */
    private int getAdditionalFancyItemIndicatorOffset(String string, int xOffset) {

        // The tests add up, so small values pick up every bonus: left side 5 gives -21+3+4+3 =
        // -11, 500 gives -18, and an empty string adds nothing. Right side 5 gives 50+3+3+3 = 59.
        boolean fourDigits = !string.isEmpty() && Integer.parseInt(string) < 10000;
        boolean threeDigits = !string.isEmpty() && Integer.parseInt(string) < 1000;
        boolean twoDigits = !string.isEmpty() && Integer.parseInt(string) < 100;
        boolean oneDigit = !string.isEmpty() && Integer.parseInt(string) < 10;

        if (ArmorIndicatorClient.getConfig().getLeftItemSide()) {
            if (fourDigits) xOffset -= 21;
            if (threeDigits) xOffset += 3;
            if (twoDigits) xOffset += 4;
            if (oneDigit) xOffset += 3;
        }
        else if (ArmorIndicatorClient.getConfig().getRightItemSide()) {
            if (fourDigits) xOffset += 50;
            if (threeDigits) xOffset += 3;
            if (twoDigits) xOffset += 3;
            if (oneDigit) xOffset += 3;
        }

        return xOffset;
    }

    private void drawVerticalIndicator(class_332 drawContext, class_310 client, int x, int y, int offset) {

        y = Utils.Indicators.getIndicatorOffsets(client, y, offset);

        // Compact mode removes air slots so the remaining items close up; otherwise an empty slot
        // keeps its row and leaves a gap.
        if (ArmorIndicatorClient.getConfig().getCompactUI()) {

            //Create list to keep track of which values to add to new array.
            List<class_1799> tempList = new ArrayList<>();

            for (class_1799 itemStack : slots) {
                if (!itemStack.method_31574(class_1802.field_8162)) {
                    tempList.add(itemStack);
                }
            }

            //Create the new array with the appropriate size.
            class_1799[] finalArray = new class_1799[tempList.size()];

            for (int i = 0; i < finalArray.length; i++) {
                if (!tempList.get(i).method_31574(class_1802.field_8162)) {
                    finalArray[i] = tempList.get(i);
                }
            }

            //Adding a missing item offset when compact mode is enabled, the indicator needs to shift up when at least
            //one item in the stack is compressed, only when the y position is at the top of the screen.
            int applyMissingItemOffset = 0;

            // Each removed row moves the stack up one 17-pixel step at the top position, e.g. 2
            // items left give 2 * -17 = -34. With 0 or 4 items the offset stays 0.
            if (ArmorIndicatorClient.getConfig().getTopVerticalYPosition()) {
                if (finalArray.length == 3) applyMissingItemOffset = -17;
                else if (finalArray.length == 2) applyMissingItemOffset = -34;
                else if (finalArray.length == 1) applyMissingItemOffset = -51;
            }

            //Pass the newly created item stack array to the helper function where the actual drawing happens.
            verticalIndicatorDrawHelper(drawContext, finalArray, x, y, offset, applyMissingItemOffset);
        }
        else {
            //Pass the original array to the helper function without additional modifications.
            verticalIndicatorDrawHelper(drawContext, slots, x, y, offset, 0);
        }
    }

    private void verticalIndicatorDrawHelper(class_332 drawContext, class_1799[] slots, int x, int y, int xOffset, int yOffset) {

        //Iterate over the current slot array and draw the items with their corresponding durability text.
        for (int i = 0; i < slots.length; i++) {

            // Air is skipped here, but its index still advances y, so uncompacted gaps remain.
            if (!slots[i].method_31574(class_1802.field_8162)) {

                // The row step is negative, so each later slot is drawn 17 pixels higher.
                drawContext.method_51428(slots[i], x, y + i * VERTICAL_PADDING - 17 + yOffset, 1);
                drawContext.method_51431(client.field_1772, slots[i], x, y + i * VERTICAL_PADDING - 17 + yOffset);

                if (ArmorIndicatorClient.getConfig().getDurabilityTextIndicator()) {
                    String durabilityText = Utils.getText(slots[i]);
                    int textColor = Utils.getTextColor(slots[i]);

                    //Rendering the durability text for each item based on padding of vertical indicator.
                    drawContext.method_51433(client.field_39924, durabilityText, x + xOffset, y + i * VERTICAL_PADDING - 14 + yOffset, textColor, true);
                }
            }
        }
    }

    private void drawFancyVerticalIndicator(class_332 drawContext, class_310 client, int x, int y, int offset) {

        y = Utils.Indicators.getIndicatorOffsets(client, y, offset);

        if (ArmorIndicatorClient.getConfig().getCompactUI()) {

            //Create list to keep track of which values to add to new array.
            List<class_1799> tempList = new ArrayList<>();

            for (class_1799 itemStack : slots) {
                if (!itemStack.method_31574(class_1802.field_8162)) {
                    tempList.add(itemStack);
                }
            }

            //Create the new array with the appropriate size.
            class_1799[] finalArray = new class_1799[tempList.size()];

            for (int i = 0; i < finalArray.length; i++) {
                if (!tempList.get(i).method_31574(class_1802.field_8162)) {
                    finalArray[i] = tempList.get(i);
                }
            }

            //Adding a missing item offset when compact mode is enabled, the indicator needs to shift up when at least
            //one item in the stack is compressed, only when the y position is at the top of the screen.
            int applyMissingItemOffset = 0;

            if (ArmorIndicatorClient.getConfig().getTopVerticalYPosition()) {
                // Same as the basic version, but the step is 22 pixels: 3 items give -22, 1 item
                // gives -66.
                if (finalArray.length == 3) applyMissingItemOffset = -22;
                else if (finalArray.length == 2) applyMissingItemOffset = -44;
                else if (finalArray.length == 1) applyMissingItemOffset = -66;
            }


            //Pass the newly created item stack array to the helper function where the actual drawing happens.
            fancyVerticalIndicatorDrawHelper(drawContext, finalArray, x, y, offset, applyMissingItemOffset);
        }
        else {
            //Pass the original array to the helper function without additional modifications.
            fancyVerticalIndicatorDrawHelper(drawContext, slots, x, y, offset, 0);
        }
    }

    private void fancyVerticalIndicatorDrawHelper(class_332 drawContext, class_1799[] slots, int x, int y, int xOffset, int yOffset) {

        //Iterate over the current slot array and draw the items with their corresponding durability text.
        for (int i = 0; i < slots.length; i++) {

            if (!slots[i].method_31574(class_1802.field_8162)) {

                drawContext.method_51429(slots[i], x - 3, y + i * (VERTICAL_PADDING - 1) - 26 + yOffset, 0, 1000);

                drawContext.method_25291(WIDGETS_TEXTURE, x - 6, y + i * (VERTICAL_PADDING - 1) - 30 + yOffset, 150, 0.0F, 0.0F, 22, 22, 22, 22);

                if (ArmorIndicatorClient.getConfig().getDurabilityTextIndicator()) {

                    drawContext.method_51448().method_22903();
                    drawContext.method_51448().method_46416(0.0F, 0.0F, 200.0F);

                    String durabilityText = Utils.getText(slots[i], true);
                    int textColor = Utils.getTextColor(slots[i]);

                    int additionalXOffset = 0;

                    // An empty text, for an item without durability, keeps 0. The checks run in
                    // order, so a value under 10 ends at -5, not -2.
                    if (!durabilityText.isEmpty() && Integer.parseInt(durabilityText) < 100) {
                        additionalXOffset = -2;
                    }
                    if (!durabilityText.isEmpty() && Integer.parseInt(durabilityText) < 10) {
                        additionalXOffset = -5;
                    }

                    //Rendering the durability text for each item based on padding of vertical indicator.
                    drawContext.method_51433(client.field_39924, durabilityText, x - client.field_1772.method_1727(durabilityText) + 15 + additionalXOffset, y + i * (VERTICAL_PADDING - 1) - 15 + yOffset, textColor, true);

                    drawContext.method_51448().method_22909();
                }
            }
        }
    }

    private class_1661 getPlayerInventory(class_310 client) {
        // The assert only runs with assertions enabled; otherwise a null player throws on the next
        // line.
        assert client.field_1724 != null;
        return client.field_1724.method_31548();
    }
}
