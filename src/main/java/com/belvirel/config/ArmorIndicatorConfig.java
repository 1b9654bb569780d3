/*
 * A read-only set of display switches that the HUD mixin queries on every render. Grouped choices,
 * such as indicator type, vertical position, column side and item side, are exposed as one boolean
 * per choice. The Cloth subclass backs each group with an enum field, and the default subclass
 * backs it with constants.
 */
package com.belvirel.config;

public abstract class ArmorIndicatorConfig {

	public abstract boolean getBasicIndicator();

	public abstract boolean getFancyIndicator();

	public abstract boolean getTopVerticalYPosition();

	public abstract boolean getMiddleVerticalYPosition();

	public abstract boolean getBottomVerticalYPosition();

	public abstract boolean getLeftVerticalIndicator();

	public abstract boolean getRightVerticalIndicator();

	public abstract boolean getCompactUI();

	public abstract boolean getColoredDurabilityText();

	public abstract boolean getDurabilityTextIndicator();

	public abstract boolean getAdvancedDurabilityTooltip();

	public abstract boolean getItemIndicator();

	public abstract boolean getLeftItemSide();

	public abstract boolean getRightItemSide();

}
