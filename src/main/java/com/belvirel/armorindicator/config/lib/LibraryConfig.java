/*
 * Settings object managed by the config library, declared to it under the name and file
 * armor-indicator. The Gui annotations group the fields into categories and sections.
 * Multiple-choice settings are kept as enum fields and exposed through ArmorIndicatorConfig as one
 * boolean per constant, so for a non-null field exactly one getter in each group returns true. The
 * initial field values match DefaultConfig.
 */
package com.belvirel.armorindicator.config.lib;

import com.belvirel.armorindicator.config.ArmorIndicatorConfig;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.ConfigEntry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

@Config(name = "armor-indicator", file = "armor-indicator")
public class LibraryConfig implements ConfigData, ArmorIndicatorConfig {
    /**
     * The fields are package-private and non-final. Their names are the keys that
     * ArmorIndicatorConfigMigration uses, so a rename must be made in both places.
     */
    @ConfigEntry.Gui.Category @ConfigEntry.Gui.Section IndicatorType verticalIndicatorType = IndicatorType.Fancy;
    VerticalIndicatorSide verticalIndicatorSide = VerticalIndicatorSide.Right;
    VerticalIndicatorYPosition verticalIndicatorYPosition = VerticalIndicatorYPosition.Bottom;
    boolean compactUI = true;
    boolean durabilityTextIndicator = true;
    boolean coloredDurabilityText = true;
    boolean advancedDurabilityTooltip = false;

    /**
     * The item indicator settings open a second annotated category.
     */
    @ConfigEntry.Gui.Category @ConfigEntry.Gui.Section boolean itemIndicator = true;
    ItemIndicatorSide itemIndicatorSide = ItemIndicatorSide.BottomRight;

    /**
     * offHandIndicator gets its own section but no new category.
     */
    @ConfigEntry.Gui.Section boolean offHandIndicator = false;

    @Override
    public boolean getBasicIndicator() {
        // Comparing with == is enough for enum constants. If the field is null, both type getters
        // return false rather than throwing.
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

    /**
     * The migration specifications name these constants, Basic and Fancy as plain strings, so
     * renaming a constant needs a matching change there.
     */
    enum IndicatorType {
        Basic,
        Fancy
    }

    enum VerticalIndicatorYPosition {
        Top,
        Middle,
        Bottom
    }

    enum VerticalIndicatorSide {
        Left,
        Right
    }

    enum ItemIndicatorSide {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight
    }
}
