// Stand-in for the game's draw context under its intermediary name; GuiGraphicsExtractor is its subclass.
// Nothing is rendered: each draw call is kept as a line (kind, item / sprite / text, x,y, colour).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final List<String> calls = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public List<String> calls() {
        return calls;
    }

    public int method_51421() {
        return class_310.method_1551().method_22683().method_4486();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        calls.add("item " + stack.method_7909() + " " + x + "," + y);
    }

    public void method_51429(class_1799 stack, int x, int y, int seed, int z) {
        method_51428(stack, x, y, seed);
    }

    public void method_51431(class_327 font, class_1799 stack, int x, int y) {
        calls.add("decorations " + stack.method_7909() + " " + x + "," + y);
    }

    /**
     * The shadow flag is dropped from the recorded line, unlike the game, which draws a shadow
     * when it is true.
     */
    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        calls.add("text " + text + " " + x + "," + y + String.format(" #%08X", color));
    }

    protected void sprite(class_2960 sprite, int x, int y) {
        calls.add("sprite " + sprite + " " + x + "," + y);
    }

    /**
     * Only the texture and position are kept; size and texture coordinates are ignored.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        sprite(texture, x, y);
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        sprite(texture, x, y);
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        sprite(RenderSystem.getShaderTexture(0), x, y);
    }
}
