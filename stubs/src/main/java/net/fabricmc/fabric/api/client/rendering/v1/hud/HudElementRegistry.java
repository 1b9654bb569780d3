// Stand-in for Fabric API's HUD element registry (not served): the HUD layers in drawing order. The game's own
// layers have no element here, since the stand-in client does not draw them.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static Map<Identifier, HudElement> elements = new LinkedHashMap<>(Collections.singletonMap(VanillaHudElements.DEMO_TIMER, null));

    public static void attachElementBefore(Identifier beforeThis, Identifier identifier, HudElement element) {
        if (!elements.containsKey(beforeThis)) {
            throw new IllegalArgumentException("No HUD element " + beforeThis);
        }
        Map<Identifier, HudElement> attached = new LinkedHashMap<>();
        elements.forEach((id, layer) -> {
            if (id.equals(beforeThis)) {
                attached.put(identifier, element);
            }
            attached.put(id, layer);
        });
        elements = attached;
    }

    public static Map<Identifier, HudElement> elements() {
        return Collections.unmodifiableMap(elements);
    }
}
