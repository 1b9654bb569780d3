/*
 * Runs the client's main method in this JVM against a temporary config folder, then checks what
 * the mod's entrypoint left in Fabric's registries: the order of the HUD element ids and the
 * number of start-tick handlers.
 */
package com.belvirel.armorindicator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.main.Main;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArmorIndicatorClientTest {
    @Test
    void startAttachesTheHudElementBeforeTheDemoTimerAndRegistersATickHandler(@TempDir Path config) {
        Main.main(new String[]{"--config", config.toString()});

        // Comparing lists, not sets, makes the order count: the mod's layer id must come first,
        // ahead of the demo timer.
        assertEquals(List.of(Identifier.fromNamespaceAndPath("armor-indicator", "armor_indicator_layer_before_chat"), VanillaHudElements.DEMO_TIMER),
                List.copyOf(HudElementRegistry.elements().keySet()));
        assertEquals(1, ClientTickEvents.START_CLIENT_TICK.handlers().size());
    }
}
