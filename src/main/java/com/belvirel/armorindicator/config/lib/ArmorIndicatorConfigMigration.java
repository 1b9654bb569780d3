/*
 * Describes how settings are carried into the config that the library manages. build works on the
 * live config object held in ArmorIndicatorClient.CONFIG and gives it three file paths: a flat
 * armor-indicator.json, and two files under an armor-indicator folder. It then lists the boolean
 * keys and the enum keys to copy. Each private helper builds an EnumSpecification that names the
 * allowed constants of one LibraryConfig enum.
 */
package com.belvirel.armorindicator.config.lib;

import com.belvirel.armorindicator.ArmorIndicatorClient;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.AbstractConfigMigrationBuilder;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.ConfigMigration;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.EnumSpecification;

public class ArmorIndicatorConfigMigration extends AbstractConfigMigrationBuilder<LibraryConfig> {
    @Override
    protected ConfigMigration<LibraryConfig> build() {
        // The cast holds because this class is only reached through the library Service, and the
        // same loader check then made CONFIG a LibraryConfig.
        var migration = new ConfigMigration<>(
                (LibraryConfig) ArmorIndicatorClient.CONFIG,
                "armor-indicator.json",
                "armor-indicator/armor-indicator.json",
                "armor-indicator/.migration.json"
        );

        // Each key is a LibraryConfig field name, so renaming a field means changing its key here
        // as well.
        migration.migrateBoolean("compactUI")
                .migrateBoolean("durabilityTextIndicator")
                .migrateBoolean("coloredDurabilityText")
                .migrateBoolean("advancedDurabilityTooltip")
                .migrateBoolean("itemIndicator")
                .migrateBoolean("offHandIndicator");

        // Each enum key is paired with the specification of the enum type its field uses.
        migration.migrateEnum("verticalIndicatorType", armorIndicatorTypeSpecification())
                .migrateEnum("verticalIndicatorYPosition", armorIndicatorYPositionSpecification())
                .migrateEnum("verticalIndicatorSide", armorIndicatorSideSpecification())
                .migrateEnum("itemIndicatorSide", itemIndicatorSideSpecification());

        return migration;
    }

    private EnumSpecification armorIndicatorTypeSpecification() {
        // Unlike the other helpers, this one adds the constant names as plain strings. The strings
        // spell the IndicatorType constants Basic and Fancy, and a renamed constant would not be
        // caught at compile time here.
        var specification = new EnumSpecification(LibraryConfig.IndicatorType.class);

        specification.add("Basic");
        specification.add("Fancy");

        return specification;
    }

    private EnumSpecification armorIndicatorYPositionSpecification() {
        var specification = new EnumSpecification(LibraryConfig.VerticalIndicatorYPosition.class);

        // The constants are added in the order they are declared in the enum.
        specification.add(LibraryConfig.VerticalIndicatorYPosition.Top);
        specification.add(LibraryConfig.VerticalIndicatorYPosition.Middle);
        specification.add(LibraryConfig.VerticalIndicatorYPosition.Bottom);

        return specification;
    }

    private EnumSpecification armorIndicatorSideSpecification() {
        var specification = new EnumSpecification(LibraryConfig.VerticalIndicatorSide.class);

        specification.add(LibraryConfig.VerticalIndicatorSide.Left);
        specification.add(LibraryConfig.VerticalIndicatorSide.Right);

        return specification;
    }

    private EnumSpecification itemIndicatorSideSpecification() {
        var specification = new EnumSpecification(LibraryConfig.ItemIndicatorSide.class);

        specification.add(LibraryConfig.ItemIndicatorSide.TopLeft);
        specification.add(LibraryConfig.ItemIndicatorSide.TopRight);
        specification.add(LibraryConfig.ItemIndicatorSide.BottomLeft);
        specification.add(LibraryConfig.ItemIndicatorSide.BottomRight);

        return specification;
    }
}
