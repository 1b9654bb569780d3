/*
 * Service used when the config library mod is loaded. It registers LibraryConfig with the
 * library's registry and returns the resulting config instance, runs
 * ArmorIndicatorConfigMigration, and asks the registry for a config screen built for LibraryConfig
 * with the given parent.
 */
package com.belvirel.armorindicator.config.lib;

import com.belvirel.armorindicator.config.ArmorIndicatorConfig;
import com.belvirel.armorindicator.config.Service;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class ShadowHunter22sConfigLibraryService implements Service {
    @Override
    public ArmorIndicatorConfig registerConfig() {
        return ConfigRegistry.register(LibraryConfig.class).getConfig();
    }

    @Override
    public void configMigration() {
        // The migration reads ArmorIndicatorClient.CONFIG, so it needs registerConfig to have run
        // first, which loading the client class ensures.
        new ArmorIndicatorConfigMigration().migrate();
    }

    @Override
    public @Nullable Screen getConfigScreen(Screen parent) {
        return ConfigRegistry.getConfigScreen(LibraryConfig.class, parent).get();
    }
}
