/*
 * Holds the persisted, user-editable settings, registered with AutoConfig under the name
 * armor_indicator and edited on the cloth-config screen. Each setting is an enum or boolean field,
 * and its annotations turn it into a screen entry. The getters turn every enum into the
 * one-boolean-per-choice shape of ArmorIndicatorConfig. The field defaults equal the constants of
 * DefaultArmorIndicatorConfig, so the HUD looks the same with or without cloth-config until a
 * setting is changed.
 */
package com.belvirel.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "armor_indicator")
@Config.Gui.Background("cloth-config2:transparent")
public class ClothArmorIndicatorModConfig extends ArmorIndicatorConfig implements ConfigData {

	/**
	 * Each enum appears as a button that cycles through its constants; each getter returns true
	 * only while the field holds its constant, and a null field makes every getter in that group
	 * return false.
	 */
	enum IndicatorType {
		Basic, Fancy
	}

	@ConfigEntry.Gui.PrefixText()
	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	IndicatorType verticalIndicatorType = IndicatorType.Basic;

	enum VerticalIndicatorYPosition {
		Top, Middle, Bottom
	}

	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	VerticalIndicatorYPosition verticalIndicatorYPosition = VerticalIndicatorYPosition.Bottom;

	enum VerticalIndicatorSide {
		Left, Right
	}

	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	VerticalIndicatorSide verticalIndicatorSide = VerticalIndicatorSide.Right;

	boolean compactUI = true;

	boolean durabilityTextIndicator = true;

	/**
	 * The Tooltip annotation gives these two toggles a hover tooltip on the screen.
	 */
	@ConfigEntry.Gui.Tooltip
	boolean coloredDurabilityText = true;
	@ConfigEntry.Gui.Tooltip
	boolean advancedDurabilityTooltip = true;

	/**
	 * This is a separate type from VerticalIndicatorSide, so the held-item indicator can sit on
	 * the other side from the armor column.
	 */
	enum ItemIndicatorSide {
		Left, Right
	}

	@ConfigEntry.Gui.PrefixText()
	boolean itemIndicator = true;

	@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
	ItemIndicatorSide itemIndicatorSide = ItemIndicatorSide.Right;

	@Override
	public boolean getBasicIndicator() {
		return verticalIndicatorType == IndicatorType.Basic;
	}

	@Override
	public boolean getFancyIndicator() {
		return verticalIndicatorType == IndicatorType.Fancy;
	}

	@Override
	public boolean getTopVerticalYPosition() {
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
		return this.compactUI;
	}

	@Override
	public boolean getDurabilityTextIndicator() {
		return this.durabilityTextIndicator;
	}

	@Override
	public boolean getColoredDurabilityText() {
		return this.coloredDurabilityText;
	}

	@Override
	public boolean getAdvancedDurabilityTooltip() {
		return this.advancedDurabilityTooltip;
	}

	@Override
	public boolean getLeftItemSide() {
		return itemIndicatorSide == ItemIndicatorSide.Left;
	}

	@Override
	public boolean getRightItemSide() {
		return itemIndicatorSide == ItemIndicatorSide.Right;
	}

	@Override
	public boolean getItemIndicator() {
		return this.itemIndicator;
	}

}
