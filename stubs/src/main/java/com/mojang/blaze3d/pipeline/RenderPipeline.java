// Stand-in for the game's render pipeline: the renderer is not rebuilt.
package com.mojang.blaze3d.pipeline;

public final class RenderPipeline {
}
