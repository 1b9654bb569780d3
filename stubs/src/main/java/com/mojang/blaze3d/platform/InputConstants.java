// Stand-in for the game's input constants.
package com.mojang.blaze3d.platform;

import net.minecraft.class_3675;

public class InputConstants extends class_3675 {
    public static class Type extends class_3675.class_307 {
        public static final Type KEYBOARD = new Type();
    }
}
