// Stand-in for the game's window under its intermediary name; Window is its subclass.
package net.minecraft;

public class class_1041 {
    private final int guiScaledWidth;
    private final int guiScaledHeight;

    public class_1041(int guiScaledWidth, int guiScaledHeight) {
        this.guiScaledWidth = guiScaledWidth;
        this.guiScaledHeight = guiScaledHeight;
    }

    public int method_4486() {
        return guiScaledWidth;
    }

    public int method_4502() {
        return guiScaledHeight;
    }
}
