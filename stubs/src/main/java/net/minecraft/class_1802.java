// Stand-in for the game's item list under its intermediary name.
package net.minecraft;

import net.minecraft.world.item.Items;

public class class_1802 {
    public static final class_1792 field_8162 = Items.AIR;
}
