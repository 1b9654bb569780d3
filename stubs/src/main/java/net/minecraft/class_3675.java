// Stand-in for the game's input constants under their intermediary name; InputConstants is the subclass.
package net.minecraft;

public class class_3675 {
    public static class class_307 {
        public static final class_307 field_1668 = new class_307();
    }
}
