// Stand-in for the game's item renderer under its intermediary name: the renderer is not rebuilt, so it draws nothing.
package net.minecraft;

public class class_918 {
    public void method_32797(class_4587 matrices, class_1799 stack, int x, int y, int seed) {
    }

    public void method_4025(class_4587 matrices, class_327 font, class_1799 stack, int x, int y) {
    }

    public void method_4023(class_4587 matrices, class_1799 stack, int x, int y) {
    }
}
