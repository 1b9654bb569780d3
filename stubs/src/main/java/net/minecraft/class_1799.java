// Stand-in for the game's item stack under its intermediary name; ItemStack is its subclass.
package net.minecraft;

public abstract class class_1799 {
    public abstract class_1792 method_7909();

    public abstract int method_7947();

    public abstract int method_7919();

    public abstract int method_7936();

    public abstract boolean method_7963();

    public abstract int method_31580();

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }
}
