/*
 * Read-only view of the indicator settings, shared by both config backends. Multiple-choice
 * settings such as indicator type, vertical position, side and item corner appear as one boolean
 * per choice rather than as an enum, so callers test flags.
 */
package com.belvirel.armorindicator.config;

public interface ArmorIndicatorConfig {
    boolean getBasicIndicator();
    boolean getFancyIndicator();
    boolean getTopVerticalYPosition();
    boolean getMiddleVerticalYPosition();
    boolean getBottomVerticalYPosition();
    boolean getLeftVerticalIndicator();
    boolean getRightVerticalIndicator();
    boolean getCompactUI();
    boolean getDurabilityTextIndicator();
    boolean getColoredDurabilityText();
    boolean getAdvancedDurabilityTooltip();
    boolean getItemIndicator();
    boolean getTopLeftItemSide();
    boolean getTopRightItemSide();
    boolean getBottomLeftItemSide();
    boolean getBottomRightItemSide();
    boolean getOffHandIndicator();
}
