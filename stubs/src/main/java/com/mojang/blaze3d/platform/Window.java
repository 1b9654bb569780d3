// Stand-in for the game's window: its state lives in class_1041, so one object answers both names.
package com.mojang.blaze3d.platform;

import net.minecraft.class_1041;

public class Window extends class_1041 {
    public Window(int guiScaledWidth, int guiScaledHeight) {
        super(guiScaledWidth, guiScaledHeight);
    }

    public int getGuiScaledHeight() {
        return method_4502();
    }
}
