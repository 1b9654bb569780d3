/*
 * Registers an optional key binding for opening a config screen and checks it at the start of each
 * client tick. The static initializer leaves the field null unless the named library is loaded,
 * and listener() must be called to hook the tick check.
 */
package com.belvirel.armorindicator.keybind;

import com.belvirel.armorindicator.config.Service;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class ModKeybinds {

    // Only registered when the config library is present
    @Nullable
    private static class_304 openConfigMenu;

    static {
        if (FabricLoader.getInstance().isModLoaded("sampleuser-config-library")) {
            openConfigMenu = KeyBindingHelper.registerKeyBinding(
                    new class_304("key.armor-indicator.open.menu",
                            class_3675.class_307.field_1668, 344, new class_304.class_11900(
                            class_2960.method_60655("armor-indicator", "mod"))));
        }
    }

    public static void listener() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // The null check keeps ticks harmless when the library is absent; the screen opens
            // only when method_1434 returns true.
            if (openConfigMenu != null && openConfigMenu.method_1434()) {
                // The current screen is passed in as the base for the config screen.
                class_437 new_screen = Service.getService().getConfigScreen(client.field_1755);
                // A null result leaves the current screen unchanged.
                if (new_screen != null) {
                    client.method_1507(new_screen);
                }
            }
        });
    }
}
