/*
 * Fixed settings used when the config library is absent, so the user cannot change them because
 * every getter returns a constant. The values match the field defaults in LibraryConfig: fancy
 * indicator on the right at the bottom position, compact UI, durability text shown and colored,
 * item indicator in the bottom-right corner, and no advanced tooltip or off-hand indicator.
 */
package com.belvirel.armorindicator.config.defaults;

import com.belvirel.armorindicator.config.ArmorIndicatorConfig;

public class DefaultConfig implements ArmorIndicatorConfig {
    /**
     * In each group of choices exactly one getter returns true, for example Fancy rather than
     * Basic and Right rather than Left, as the enum-backed LibraryConfig does.
     */
    @Override
    public boolean getBasicIndicator() {
        return false;
    }

    @Override
    public boolean getFancyIndicator() {
        return true;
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
        return false;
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
    public boolean getItemIndicator() {
        return true;
    }

    @Override
    public boolean getOffHandIndicator() {
        return false;
    }
}
