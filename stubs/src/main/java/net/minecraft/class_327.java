// Stand-in for the game's font under its intermediary name; Font is its subclass. Every character is 6 px wide.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    /** Draws outside any draw context, which the stand-in does not render: it returns where the text ends. */
    public int method_1729(class_4587 matrices, String text, int x, int y, int color) {
        return x + method_1727(text);
    }
}
