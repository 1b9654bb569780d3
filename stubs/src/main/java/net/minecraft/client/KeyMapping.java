// Stand-in for the game's key mapping: its state lives in class_304, so one object answers both names.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.class_304;
import net.minecraft.resources.Identifier;

public class KeyMapping extends class_304 {
    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        super(name, type, keyCode, category);
    }

    public boolean isDown() {
        return method_1434();
    }

    public static class Category extends class_304.class_11900 {
        public Category(Identifier id) {
            super(id);
        }
    }
}
