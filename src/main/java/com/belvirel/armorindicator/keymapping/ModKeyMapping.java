/*
 * Registers a config-menu key mapping only when the config library is loaded, then polls it once
 * per client tick to open the config screen. The static block runs on class initialization, which
 * calling listener() triggers before the tick handler is registered.
 */
package com.belvirel.armorindicator.keymapping;

import com.belvirel.armorindicator.config.Service;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

public class ModKeyMapping {
    @Nullable
    private static KeyMapping openConfigMenu;

    static {
        // The config menu key is only registered when the config library is present
        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            openConfigMenu = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                    "key.armor-indicator.open.menu",
                    InputConstants.Type.KEYBOARD, 344, new KeyMapping.Category(
                    Identifier.fromNamespaceAndPath("armor-indicator", "mod")))
            );
        }
    }

    public static void listener() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // The key field stays null without the config library, so this handler then does
            // nothing; isDown holds while the key is held, so the screen request repeats each
            // tick.
            if (openConfigMenu != null && openConfigMenu.isDown()) {
                Screen screen = Service.getService().getConfigScreen(client.gui.screen());

                // A null screen from the service leaves the current screen open.
                if (screen != null) {
                    client.gui.setScreen(screen);
                }
            }
        });
    }
}
