/*
 * Holds the armor indicator's user-editable options as fields that the AutoConfig library saves
 * under the name "armor-indicator" and shows as a Cloth Config settings screen. The same fields
 * are read through the ArmorIndicatorConfig getters. Each enum option is turned into one boolean
 * per constant by comparing the field with that constant. So while the field is non-null, exactly
 * one getter in its group returns true. The field initializers are the values a fresh config
 * starts with.
 */
package com.belvirel.armorindicator.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "armor-indicator")
@Config.Gui.Background("cloth-config2:transparent")
public class ClothArmorIndicatorModConfig implements ArmorIndicatorConfig, ConfigData {

	// vertical settings
	enum IndicatorType {
		/**
		 * The field holds one of these constants, and getBasicIndicator and getFancyIndicator each
		 * test for one of them, so renaming a constant also changes what those comparisons match.
		 */
		Basic,
		Fancy;
	}

	/**
	 * PrefixText puts a heading above this entry, which opens the vertical indicator group on the
	 * settings screen.
	 */
	@ConfigEntry.Gui.PrefixText
	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	IndicatorType verticalIndicatorType = IndicatorType.Basic;

	enum VerticalIndicatorYPosition {
		Top,
		Middle,
		Bottom;
	}

	/**
	 * The BUTTON display option shows the enum as a single button that steps through the constants
	 * in declaration order.
	 */
	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	VerticalIndicatorYPosition verticalIndicatorYPosition = VerticalIndicatorYPosition.Bottom;

	enum VerticalIndicatorSide {
		Left,
		Right;
	}

	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	VerticalIndicatorSide verticalIndicatorSide = VerticalIndicatorSide.Right;

	/**
	 * The plain booleans below are passed straight through by their getters without any mapping.
	 */
	boolean compactUI = true;

	boolean durabilityTextIndicator = true;

	/**
	 * Tooltip attaches hover help text to this toggle on the settings screen.
	 */
	@ConfigEntry.Gui.Tooltip
	boolean coloredDurabilityText = true;

	@ConfigEntry.Gui.Tooltip
	boolean advancedDurabilityTooltip = true;

	// item indicator settings
	enum ItemIndicatorSide {
		TopLeft,
		TopRight,
		BottomLeft,
		BottomRight;
	}

	/**
	 * This heading starts the item indicator group, which covers the toggle and its corner choice.
	 */
	@ConfigEntry.Gui.PrefixText
	boolean itemIndicator = true;

	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	ItemIndicatorSide itemIndicatorSide = ItemIndicatorSide.BottomRight;

	/**
	 * A separate heading keeps the off-hand toggle in its own section of the screen.
	 */
	@ConfigEntry.Gui.PrefixText
	boolean offHandIndicator = true;

	// implement getters for config
	@Override
	public boolean getBasicIndicator() {
		// With the default Basic, this returns true and getFancyIndicator returns false; choosing
		// Fancy flips both.
		return verticalIndicatorType == IndicatorType.Basic;
	}

	@Override
	public boolean getFancyIndicator() {
		return verticalIndicatorType == IndicatorType.Fancy;
	}

	@Override
	public boolean getTopVerticalYPosition() {
		// Of the three position getters, only the one matching verticalIndicatorYPosition is true;
		// the default Bottom makes only getBottomVerticalYPosition true.
		return verticalIndicatorYPosition == VerticalIndicatorYPosition.Top;
	}

	@Override
	public boolean getMiddleVerticalYPosition() {
		return verticalIndicatorYPosition == VerticalIndicatorYPosition.Middle;
	}

	@Override
	public boolean getBottomVerticalYPosition() {
		return verticalIndicatorYPosition == VerticalIndicatorYPosition.Bottom;
	}

	@Override
	public boolean getLeftVerticalIndicator() {
		return verticalIndicatorSide == VerticalIndicatorSide.Left;
	}

	@Override
	public boolean getRightVerticalIndicator() {
		return verticalIndicatorSide == VerticalIndicatorSide.Right;
	}

	@Override
	public boolean getCompactUI() {
		return compactUI;
	}

	@Override
	public boolean getDurabilityTextIndicator() {
		return durabilityTextIndicator;
	}

	@Override
	public boolean getColoredDurabilityText() {
		return coloredDurabilityText;
	}

	@Override
	public boolean getAdvancedDurabilityTooltip() {
		return advancedDurabilityTooltip;
	}

	/**
	 * The four corner getters split itemIndicatorSide the same way; the default BottomRight makes
	 * only getBottomRightItemSide true.
	 */
	@Override
	public boolean getTopLeftItemSide() {
		return itemIndicatorSide == ItemIndicatorSide.TopLeft;
	}

	@Override
	public boolean getTopRightItemSide() {
		return itemIndicatorSide == ItemIndicatorSide.TopRight;
	}

	@Override
	public boolean getBottomLeftItemSide() {
		return itemIndicatorSide == ItemIndicatorSide.BottomLeft;
	}

	@Override
	public boolean getBottomRightItemSide() {
		return itemIndicatorSide == ItemIndicatorSide.BottomRight;
	}

	@Override
	public boolean getItemIndicator() {
		return itemIndicator;
	}

	@Override
	public boolean getOffHandIndicator() {
		return offHandIndicator;
	}
}
