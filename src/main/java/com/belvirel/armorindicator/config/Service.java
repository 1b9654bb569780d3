/*
 * Abstraction over the config backend. getService picks the library-backed implementation when the
 * config library mod is loaded, and the built-in defaults otherwise. An implementation registers
 * the config, migrates old settings and may supply a config screen.
 */
package com.belvirel.armorindicator.config;

import com.belvirel.armorindicator.ArmorIndicatorClient;
import com.belvirel.armorindicator.config.defaults.DefaultService;
import com.belvirel.armorindicator.config.lib.ShadowHunter22sConfigLibraryService;

import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface Service {

    Logger LOGGER = LoggerFactory.getLogger(ArmorIndicatorClient.MOD_ID + "/Service");

    /**
     * Nothing is cached, so each call creates a fresh instance.
     */
    static Service getService() {
        Supplier<? extends Service> supplier = DefaultService::new;

        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            supplier = ShadowHunter22sConfigLibraryService::new;
        }

        return supplier.get();
    }

    ArmorIndicatorConfig registerConfig();

    void configMigration();

    /**
     * May return null, as the default backend always does, when there is no screen to show.
     */
    @Nullable Screen getConfigScreen(Screen parent);
}
