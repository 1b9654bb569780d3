/*
 * Draws armor and held-item indicators over the HUD by injecting at the tail of class_329's render
 * method. On each call, renderArmorIndicator copies the four armor stacks into the shared slots
 * array and works out the screen edges. It then draws the item indicator and either the basic or
 * the fancy vertical column, as the config selects. The column helpers read slots and
 * VERTICAL_PADDING, which renderArmorIndicator sets first, so they must run after it in the same
 * call. Stacks matching class_1802.field_8162 are skipped by the item indicator and by both column
 * helpers.
 */
package com.belvirel.mixin;

import com.belvirel.ArmorIndicatorClient;
import com.belvirel.ArmorSlots;
import com.belvirel.config.ArmorIndicatorConfig;
import com.belvirel.util.Utils;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_408;
import net.minecraft.class_4587;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class MixinInGameHud extends class_332 {
	/**
	 * Shadowed fields: field_2035 is the client read throughout, field_2024 draws the stacks, and
	 * field_2031 is the stack the item indicator shows.
	 */
	@Shadow
	@Final
	@Mutable
	private final class_310 field_2035;

	@Shadow
	@Final
	@Mutable
	private final class_918 field_2024;

	@Shadow
	private class_1799 field_2031;

	public MixinInGameHud(class_310 client, class_918 itemRenderer) {
		this.field_2035 = client;
		this.field_2024 = itemRenderer;
	}

	/**
	 * This array is reused on every call. Indexes 0 to 3 hold helmet, chestplate, leggings and
	 * boots, and the helpers draw index 0 lowest, with each later index VERTICAL_PADDING further
	 * up.
	 */
	@Unique
	private final class_1799[] slots = new class_1799[4];

	/**
	 * The row step is negative, so later rows go up the screen. Both column helpers read this one
	 * field, so renderArmorIndicator resets it on every call: -17 for basic, -21 for fancy.
	 */
	@Unique
	private int VERTICAL_PADDING = -17;
	/**
	 * The base x offset of durability text. Left-side callers pass -VERTICAL_TEXT_OFFSET - 23, so
	 * -45 becomes 45 - 23 = 22; the right-hand item indicator uses -45 - 11 = -56.
	 */
	@Unique
	private int VERTICAL_TEXT_OFFSET = -45;

	@Inject(method = "render", at = @At(value = "TAIL"))
	private void renderArmorIndicator(class_4587 matrices, float tickDelta, CallbackInfo ci) {
		ArmorIndicatorConfig config = ArmorIndicatorClient.getConfig();
		class_1661 playerInventory = getPlayerInventory(field_2035);
		slots[0] = playerInventory.method_7372(ArmorSlots.HELMET.slotValue());
		slots[1] = playerInventory.method_7372(ArmorSlots.CHESTPLATE.slotValue());
		slots[2] = playerInventory.method_7372(ArmorSlots.LEGGINGS.slotValue());
		slots[3] = playerInventory.method_7372(ArmorSlots.BOOTS.slotValue());
		// The right column is placed 17.5 pixels in from method_4486, rounded up: 427 gives
		// ceil(409.5) = 410.
		int rightSideScreen = (int) Math.ceil((field_2035.method_22683().method_4486() - 17.5));
		int leftSideScreen = 0;
		// Both y values start at method_4502; the item indicator subtracts 19, and the columns
		// pass it through getIndicatorOffsets.
		int verticalY = field_2035.method_22683().method_4502();
		int horizontalY = field_2035.method_22683().method_4502();
		if (ArmorIndicatorClient.getConfig().getItemIndicator()) {
			if (ArmorIndicatorClient.getConfig().getLeftItemSide())
				drawItemIndicator(matrices, leftSideScreen, horizontalY, -VERTICAL_TEXT_OFFSET - 23);
			if (ArmorIndicatorClient.getConfig().getRightItemSide())
				drawItemIndicator(matrices, rightSideScreen, horizontalY, (VERTICAL_TEXT_OFFSET - 11));
		}
		// Basic and fancy are exclusive here, and if neither is set no column is drawn. The left
		// and right checks are independent, so both columns can appear.
		if (config.getBasicIndicator()) {
			VERTICAL_PADDING = -17;
			if (config.getLeftVerticalIndicator())
				drawVerticalIndicator(matrices, field_2035, leftSideScreen, verticalY, -VERTICAL_TEXT_OFFSET - 23);
			if (config.getRightVerticalIndicator())
				drawVerticalIndicator(matrices, field_2035, rightSideScreen, verticalY, VERTICAL_TEXT_OFFSET);
		} else if (config.getFancyIndicator()) {
			VERTICAL_PADDING = -21;
			if (config.getLeftVerticalIndicator()) {
				//Don't display the left side durability indicator when the chat screen is open and the indicator is set to display on the bottom.
				// The fancy left column is drawn 7 pixels further in than the basic one.
				if (!(config.getBottomVerticalYPosition() && field_2035.field_1755 instanceof class_408))
					drawFancyVerticalIndicator(matrices, field_2035, (leftSideScreen + 7), verticalY, VERTICAL_TEXT_OFFSET);
			}
			if (config.getRightVerticalIndicator())
				drawFancyVerticalIndicator(matrices, field_2035, rightSideScreen, verticalY, VERTICAL_TEXT_OFFSET);
		}
	}

	@Unique
	private void drawItemIndicator(class_4587 matrices, int x, int y, int offset) {
		class_1799 mainHandStack = field_2031;
		// The item is drawn 19 pixels above the y it receives.
		y = y - 19;
		int numberOfItemsInInventory = Utils.getNumberOfItemsInInventory(mainHandStack.method_7909(), field_2035.field_1724.method_31548());
		if (!mainHandStack.method_31574(class_1802.field_8162)) {
			//Bows and crossbows show the number of arrows instead of the number of held items
			if (mainHandStack.method_7909() instanceof class_1753 || mainHandStack.method_7909() instanceof class_1764) {
				numberOfItemsInInventory = Utils.getNumberOfArrows(field_2035, field_2035.field_1724.method_31548());
			}
			int additionalItemXOffset = 0;
			int additionalItemYOffset = 0;
			// In fancy mode the item moves 7 pixels up, and also 3 left on the right side or 4
			// right on the left side. The frame drawn below uses x - 13 or x - 6, at y - 11.
			if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getRightItemSide()) {
				additionalItemXOffset -= 3;
				additionalItemYOffset -= 7;
			}
			if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getLeftItemSide()) {
				additionalItemXOffset += 4;
				additionalItemYOffset -= 7;
			}
			this.field_2024.method_32797(matrices, mainHandStack, x + additionalItemXOffset, y + additionalItemYOffset, 1);

			if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getLeftItemSide()) {
				RenderSystem.setShaderTexture(0, class_339.field_22757);
				method_25302(matrices, x - 6, y - 11, 53, 22, 29, 24);
			} else if (ArmorIndicatorClient.getConfig().getFancyIndicator() && ArmorIndicatorClient.getConfig().getRightItemSide()) {
				RenderSystem.setShaderTexture(0, class_339.field_22757);
				method_25302(matrices, x - 13, y - 11, 53, 22, 29, 24);
			}

			matrices.method_22903();//Render the item count text on top of the item
			// The count is drawn with a z translation of 200 so it lands above the item;
			// method_22903 and method_22909 bracket that translation.
			matrices.method_46416(0.0F, 0.0F, 200.0F);
			// A count of zero draws no number. Otherwise the number sits 8 pixels below y, or 4 in
			// fancy mode, and on either side is shifted by additionalItemNumberTextOffset.
			if (numberOfItemsInInventory != 0) {
				int additionalXOffset = 0;
				int additionalYOffset = 8;
				if (ArmorIndicatorClient.getConfig().getFancyIndicator())
					additionalYOffset = 4;
				if (ArmorIndicatorClient.getConfig().getRightItemSide())
					additionalXOffset = Utils.additionalItemNumberTextOffset(numberOfItemsInInventory);
				else if (ArmorIndicatorClient.getConfig().getLeftItemSide())
					additionalXOffset = Utils.additionalItemNumberTextOffset(numberOfItemsInInventory);
				this.field_2035.field_1772.method_1729(matrices, String.valueOf(numberOfItemsInInventory), x + additionalXOffset, y + additionalYOffset, 16777215);
			}
			matrices.method_22909();
			if (ArmorIndicatorClient.getConfig().getDurabilityTextIndicator()) {
				int xOffset = 0;
				String durabilityText;
				// Fancy mode draws the form from getText(stack, true); other modes use the
				// one-argument getText.
				if (ArmorIndicatorClient.getConfig().getFancyIndicator())
					durabilityText = Utils.getText(mainHandStack, true);
				else
					durabilityText = Utils.getText(mainHandStack);
				int textColor = Utils.getTextColor(mainHandStack);
				// A count above 99 on the left pushes the durability text 11 pixels right. In
				// fancy mode, getAdditionalFancyItemIndicatorOffset then adds its own shift on top
				// of that value.
				if (numberOfItemsInInventory > 99 && ArmorIndicatorClient.getConfig().getLeftItemSide()) xOffset += 11;
				String shortenDurabilityText = Utils.getText(mainHandStack, true);
				if (ArmorIndicatorClient.getConfig().getFancyIndicator())
					xOffset = getAdditionalFancyItemIndicatorOffset(shortenDurabilityText, xOffset);

				matrices.method_22903();
				matrices.method_46416(0.0F, 0.0F, 200.0F);
				// Example: a basic right-side indicator with x 410 and offset -56 starts the text
				// at 354, 4 pixels below y.
				field_2035.field_1772.method_1729(matrices, durabilityText, x + offset + xOffset, y + 4, textColor);
				matrices.method_22909();
			}
		}
	}

	/**
	 * The string must be empty or parse as an int, or Integer.parseInt throws. The thresholds add
	 * up. On the left, 5 gives -21+3+3+2 = -13, 50 gives -15, 500 gives -18, 5000 gives -21. On
	 * the right, 5 gives 49+4+3+3 = 59 and 5000 gives 49. Empty strings and values of 10000 or more
	 * leave xOffset unchanged.
	 */
	@Unique
	private int getAdditionalFancyItemIndicatorOffset(String string, int xOffset) {
		// Each flag parses the string again, and the flags nest, so a value below 10 sets all
		// four.
		boolean fourDigits = !string.isEmpty() && Integer.parseInt(string) < 10000;
		boolean threeDigits = !string.isEmpty() && Integer.parseInt(string) < 1000;
		boolean twoDigits = !string.isEmpty() && Integer.parseInt(string) < 100;
		boolean oneDigit = !string.isEmpty() && Integer.parseInt(string) < 10;
		// If neither item side is set, xOffset comes back unchanged.
		if (ArmorIndicatorClient.getConfig().getLeftItemSide()) {
			if (fourDigits) xOffset -= 21;
			if (threeDigits) xOffset += 3;
			if (twoDigits) xOffset += 3;
			if (oneDigit) xOffset += 2;
		} else if (ArmorIndicatorClient.getConfig().getRightItemSide()) {
			if (fourDigits) xOffset += 49;
			if (threeDigits) xOffset += 4;
			if (twoDigits) xOffset += 3;
			if (oneDigit) xOffset += 3;
		}
		return xOffset;
	}

	@Unique
	private void drawVerticalIndicator(class_4587 matrices, class_310 client, int x, int y, int offset) {
		// Utils.Indicators.getIndicatorOffsets turns the screen height and offset into the base y
		// for the rows below.
		y = Utils.Indicators.getIndicatorOffsets(client, y, offset);
		if (ArmorIndicatorClient.getConfig().getCompactUI()) {
			List<class_1799> tempList = new ArrayList<>();
			// Compact mode drops the stacks that match field_8162 and keeps the order of the rest,
			// so the remaining pieces close up without gaps.
			for (class_1799 slot : slots) if (!slot.method_31574(class_1802.field_8162)) tempList.add(slot);
			class_1799[] finalArray = new class_1799[tempList.size()];
			for (int i = 0; i < finalArray.length; i++)
				if (!tempList.get(i).method_31574(class_1802.field_8162)) finalArray[i] = tempList.get(i);
			int applyMissingItemOffset = 0;
			// With the Top position, each missing piece shifts the column one 17-pixel step up, so
			// the topmost row stays where a full set puts it. For example, three pieces put that
			// row at y + 2*-17 - 17 - 17 = y - 68, the same as four pieces. With no pieces the
			// array is empty and nothing is drawn.
			if (ArmorIndicatorClient.getConfig().getTopVerticalYPosition()) {
				if (finalArray.length == 3) applyMissingItemOffset = -17;
				else if (finalArray.length == 2) applyMissingItemOffset = -34;
				else if (finalArray.length == 1) applyMissingItemOffset = -51;
			}
			verticalIndicatorDrawHelper(matrices, finalArray, x, y, offset, applyMissingItemOffset);
		} else {
			// Without compact mode, the full array is drawn, so a missing piece leaves a blank
			// row.
			verticalIndicatorDrawHelper(matrices, slots, x, y, offset, 0);
		}
	}

	@Unique
	private void verticalIndicatorDrawHelper(class_4587 matrices, class_1799[] slots, int x, int y, int xOffset, int yOffset) {
		for (int i = 0; i < slots.length; i++) {
			if (!slots[i].method_31574(class_1802.field_8162)) {
				// Row i sits at y + i*VERTICAL_PADDING - 17 + yOffset; with a padding of -17, row
				// 2 is 51 pixels above y. Its text uses -13, which puts it 4 pixels lower than the
				// item.
				this.field_2024.method_32797(matrices, slots[i], x, y + (i * (VERTICAL_PADDING)) - 17 + yOffset, 1);
				this.field_2024.method_4025(matrices, this.field_2035.field_1772, slots[i], x, y + (i * (VERTICAL_PADDING)) - 17 + yOffset);
				if (ArmorIndicatorClient.getConfig().getDurabilityTextIndicator()) {
					String durabilityText = Utils.getText(slots[i]);
					int textColor = Utils.getTextColor(slots[i]);
					this.field_2035.field_1772.method_1729(matrices, durabilityText, x + xOffset, y + (i * (VERTICAL_PADDING)) - 13 + yOffset, textColor);
				}
			}
		}
	}

	@Unique
	private void drawFancyVerticalIndicator(class_4587 matrices, class_310 client, int x, int y, int offset) {
		y = Utils.Indicators.getIndicatorOffsets(client, y, offset);
		if (ArmorIndicatorClient.getConfig().getCompactUI()) {
			List<class_1799> tempList = new ArrayList<>();
			for (class_1799 slot : slots) if (!slot.method_31574(class_1802.field_8162)) tempList.add(slot);
			class_1799[] finalArray = new class_1799[tempList.size()];
			for (int i = 0; i < finalArray.length; i++)
				if (!tempList.get(i).method_31574(class_1802.field_8162)) finalArray[i] = tempList.get(i);
			int applyMissingItemOffset = 0;
			if (ArmorIndicatorClient.getConfig().getTopVerticalYPosition()) {
				// Fancy rows step by VERTICAL_PADDING - 1 = -22, so Top shifts by 22 per missing
				// piece. Middle shifts by 10 per missing piece, and Bottom does not shift.
				if (finalArray.length == 3) applyMissingItemOffset = -22;
				else if (finalArray.length == 2) applyMissingItemOffset = -44;
				else if (finalArray.length == 1) applyMissingItemOffset = -66;
			}
			if (ArmorIndicatorClient.getConfig().getMiddleVerticalYPosition()) {
				if (finalArray.length == 4) applyMissingItemOffset = 0;
				else if (finalArray.length == 3) applyMissingItemOffset = -10;
				else if (finalArray.length == 2) applyMissingItemOffset = -20;
				else if (finalArray.length == 1) applyMissingItemOffset = -30;
			}
			fancyVerticalIndicatorDrawHelper(matrices, finalArray, x, y, offset, applyMissingItemOffset);
		} else {
			fancyVerticalIndicatorDrawHelper(matrices, slots, x, y, offset, 0);
		}
	}

	@Unique
	private void fancyVerticalIndicatorDrawHelper(class_4587 matrices, class_1799[] slots, int x, int y, int xOffset, int yOffset) {
		for (int i = 0; i < slots.length; i++) {
			if (!slots[i].method_31574(class_1802.field_8162)) {
				// The item is drawn at x - 3, y - 26, and the frame after it at x - 13, y - 30,
				// both in the same row.
				this.field_2024.method_4023(matrices, slots[i], x - 3, (y + (i * (VERTICAL_PADDING - 1)) - 26 + yOffset));
				RenderSystem.setShaderTexture(0, class_339.field_22757);
				method_25302(matrices, x - 13, y + (i * (VERTICAL_PADDING - 1)) - 30 + yOffset, 53, 22, 29, 24);
				if (ArmorIndicatorClient.getConfig().getDurabilityTextIndicator()) {
					matrices.method_22903();
					matrices.method_46416(0.0F, 0.0F, 200.0F);
					String durabilityText = Utils.getText(slots[i], true);
					// A stack for which method_7963 is false keeps colour 0.
					int textColor = 0;
					if (slots[i].method_7963())
						textColor = Utils.getTextColor(slots[i]);
					int additionalXOffset = 0;
					// The text x subtracts the method_1727 value of the text from x + 15. It then
					// moves 2 pixels left for values under 100, or 5 for values under 10, where
					// the second check replaces the first. Text that is not empty and does not
					// parse as an int throws NumberFormatException.
					if (!durabilityText.isEmpty() && Integer.parseInt(durabilityText) < 100) additionalXOffset = -2;
					if (!durabilityText.isEmpty() && Integer.parseInt(durabilityText) < 10) additionalXOffset = -5;
					this.field_2035.field_1772.method_1729(matrices, durabilityText, x - field_2035.field_1772.method_1727(durabilityText) + 15 + additionalXOffset, y + (i * (VERTICAL_PADDING - 1)) - 15 + yOffset, textColor);
					matrices.method_22909();
				}
			}
		}
	}

	@Unique
	private class_1661 getPlayerInventory(class_310 client) {
		// The assert is checked only when the JVM runs with assertions enabled.
		assert client.field_1724 != null;
		return client.field_1724.method_31548();
	}
}
