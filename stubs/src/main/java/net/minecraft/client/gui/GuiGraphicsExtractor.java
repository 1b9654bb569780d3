// Stand-in for the game's GUI draw calls: nothing is rendered, each call is kept as a line by class_332.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_332;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor extends class_332 {
    public int guiWidth() {
        return method_51421();
    }

    public int guiHeight() {
        return Minecraft.getInstance().getWindow().getGuiScaledHeight();
    }

    public void text(Font font, String text, int x, int y, int color) {
        method_51433(font, text, x, y, color, true);
    }

    public void centeredText(Font font, String text, int x, int y, int color) {
        text(font, text, x - font.width(text) / 2, y, color);
    }

    /** An empty stack draws nothing, here and in itemDecorations. */
    public void item(ItemStack stack, int x, int y, int seed) {
        if (!stack.isEmpty()) {
            method_51428(stack, x, y, seed);
        }
    }

    public void itemDecorations(Font font, ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            method_51431(font, stack, x, y);
        }
    }

    /** The sprite's PNG must be on the class path under assets/NAMESPACE/textures/gui/sprites/. */
    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        String png = "assets/" + sprite.getNamespace() + "/textures/gui/sprites/" + sprite.getPath() + ".png";
        if (GuiGraphicsExtractor.class.getClassLoader().getResource(png) == null) {
            throw new IllegalStateException("Missing sprite " + png);
        }
        sprite(sprite, x, y);
    }
}
