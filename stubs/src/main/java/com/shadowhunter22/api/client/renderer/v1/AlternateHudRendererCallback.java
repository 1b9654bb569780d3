// Stand-in for ShadowHunter22's HUD renderer callback (not served).
package com.shadowhunter22.api.client.renderer.v1;

import net.minecraft.class_332;

public interface AlternateHudRendererCallback {
    void onHudRender(class_332 drawContext, float tickDelta);
}
