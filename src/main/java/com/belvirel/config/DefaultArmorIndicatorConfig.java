/*
 * Fixed settings used when cloth-config is absent: a basic column at the bottom right, compact
 * layout, durability text in colour, the advanced tooltip and an item indicator on the right.
 * Nothing is stored, so each getter always returns the same value and none of them can be changed
 * at runtime.
 */
package com.belvirel.config;

public class DefaultArmorIndicatorConfig extends ArmorIndicatorConfig {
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

	@Override
	public boolean getItemIndicator() {
		return true;
	}

	@Override
	public boolean getLeftItemSide() {
		return false;
	}

	@Override
	public boolean getRightItemSide() {
		return true;
	}
}
