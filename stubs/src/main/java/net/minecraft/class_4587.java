// Stand-in for the game's matrix stack under its intermediary name: the renderer is not rebuilt, so it transforms nothing.
package net.minecraft;

public class class_4587 {
    public void method_22903() {
    }

    public void method_22909() {
    }

    public void method_46416(float x, float y, float z) {
    }
}
