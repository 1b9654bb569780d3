/*
 * Answers every ArmorIndicatorConfig query with a fixed constant and keeps no state, so its values
 * cannot be changed at runtime. The constants match the field defaults of the Cloth-backed config.
 * Those defaults are the Basic type, a bottom, right-side vertical indicator, the bottom-right
 * item corner, and every toggle on.
 */
package com.belvirel.armorindicator.config;

public class DefaultArmorIndicatorConfig implements ArmorIndicatorConfig {

	/**
	 * In each one-of-many group (type, vertical position, side and item corner), exactly one
	 * getter here returns true, the same shape the enum-backed config produces.
	 */
	@Override
	public boolean getBasicIndicator() {
		return true;
	}

	@Override
	public boolean getFancyIndicator() {
		return false;
	}

	@Override
	public boolean getTopVerticalYPosition() {
		return false;
	}

	@Override
	public boolean getMiddleVerticalYPosition() {
		return false;
	}

	@Override
	public boolean getBottomVerticalYPosition() {
		return true;
	}

	@Override
	public boolean getLeftVerticalIndicator() {
		return false;
	}

	@Override
	public boolean getRightVerticalIndicator() {
		return true;
	}

	@Override
	public boolean getCompactUI() {
		return true;
	}

	@Override
	public boolean getDurabilityTextIndicator() {
		return true;
	}

	@Override
	public boolean getColoredDurabilityText() {
		return true;
	}

	@Override
	public boolean getAdvancedDurabilityTooltip() {
		return true;
	}

	/**
	 * The item and off-hand toggles and the four durability and compact options are all fixed to
	 * true.
	 */
	@Override
	public boolean getItemIndicator() {
		return true;
	}

	@Override
	public boolean getTopLeftItemSide() {
		return false;
	}

	@Override
	public boolean getTopRightItemSide() {
		return false;
	}

	@Override
	public boolean getBottomLeftItemSide() {
		return false;
	}

	@Override
	public boolean getBottomRightItemSide() {
		return true;
	}

	@Override
	public boolean getOffHandIndicator() {
		return true;
	}
}
