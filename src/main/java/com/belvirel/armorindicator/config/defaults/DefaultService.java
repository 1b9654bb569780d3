/*
 * Fallback Service used when the config library mod is not loaded. It hands out the constant
 * DefaultConfig, and migration and the config screen do nothing except log at debug level.
 */
package com.belvirel.armorindicator.config.defaults;

import com.belvirel.armorindicator.config.ArmorIndicatorConfig;
import com.belvirel.armorindicator.config.Service;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class DefaultService implements Service {
    @Override
    public ArmorIndicatorConfig registerConfig() {
        return new DefaultConfig();
    }

    @Override
    public void configMigration() {
        LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to migrate config.");
    }

    @Override
    public @Nullable Screen getConfigScreen(Screen parent) {
        LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to open config screen.");
        // A null result tells the caller that there is no screen to open.
        return null;
    }
}
