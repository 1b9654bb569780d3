// Stand-in for the game's client class under its intermediary name (MinecraftClient); Minecraft is its subclass.
package net.minecraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public abstract class class_310 {
    public class_746 field_1724;
    public Screen field_1755;
    public class_327 field_1772;
    public class_327 field_39924;

    public static class_310 method_1551() {
        return Minecraft.getInstance();
    }

    public void method_1507(class_437 screen) {
        field_1755 = (Screen) screen;
    }

    public abstract class_1041 method_22683();

    public String method_1515() {
        return "stand-in";
    }
}
