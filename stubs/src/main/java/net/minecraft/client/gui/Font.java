// Stand-in for the game's font: every character is 6 px wide.
package net.minecraft.client.gui;

import net.minecraft.class_327;
import net.minecraft.network.chat.Component;

public class Font extends class_327 {
    public int width(String text) {
        return method_1727(text);
    }

    public int width(Component text) {
        return width(text.getString());
    }
}
