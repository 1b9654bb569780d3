// Stand-in for Fabric API's list of the game's own HUD elements (not served).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public final class VanillaHudElements {
    public static final Identifier DEMO_TIMER = Identifier.fromNamespaceAndPath("minecraft", "demo_timer");
}
