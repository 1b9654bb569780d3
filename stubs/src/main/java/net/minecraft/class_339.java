// Stand-in for the game's clickable widget under its intermediary name.
package net.minecraft;

public abstract class class_339 {
    public static final class_2960 field_22757 = new class_2960("minecraft", "textures/gui/widgets.png");
}
