// Stand-in for the game's colour helpers.
package net.minecraft.util;

public class ARGB {
    /** An opaque colour from its red, green and blue channels. */
    public static int color(int red, int green, int blue) {
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
