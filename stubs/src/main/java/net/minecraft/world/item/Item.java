// Stand-in for the game's item: a name and the durability it has (0: it cannot be damaged).
package net.minecraft.world.item;

import net.minecraft.class_1792;

public class Item extends class_1792 {
    private final String name;
    private final int maxDamage;

    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return name;
    }
}
