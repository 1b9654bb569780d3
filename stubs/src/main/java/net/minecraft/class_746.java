// Stand-in for the game's client player under its intermediary name; LocalPlayer is its subclass.
package net.minecraft;

import java.util.Collection;

public abstract class class_746 {
    public abstract class_1661 method_31548();

    public abstract class_1799 method_6047();

    public abstract class_1799 method_6079();

    public abstract Collection<Object> method_6026();
}
