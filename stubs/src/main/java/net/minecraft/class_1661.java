// Stand-in for the game's player inventory under its intermediary name; Inventory is its subclass.
package net.minecraft;

public abstract class class_1661 {
    /** The armour piece at index 0 (head) to 3 (feet), in the order of the callers' slot enums. */
    public abstract class_1799 method_7372(int index);

    public abstract int method_5439();

    public abstract class_1799 method_5438(int index);

    public abstract class_1799 method_7391();
}
