// Stand-in for the game's item stack: an item that can be damaged does not stack; the others stack to 64.
package net.minecraft.world.item;

import java.awt.Color;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Keeps an item, a fixed count and a damage value, and answers the named getters and the method_
 * overrides from the same fields; setDamageValue stores any number as given, whereas Minecraft
 * clamps damage to no less than zero.
 */
public class ItemStack extends class_1799 {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private final int count;
    private int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public int count() {
        return count;
    }

    public int getCount() {
        return count;
    }

    public boolean isStackable() {
        return !isDamageableItem();
    }

    public boolean isDamageableItem() {
        return item.getMaxDamage() > 0;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    /** The durability bar's RGB: its hue runs from green, when whole, to red, when worn out. */
    public int getBarColor() {
        float left = Math.max(0, (float) (getMaxDamage() - damage) / getMaxDamage());
        return Color.HSBtoRGB(left / 3, 1, 1) & 0xFFFFFF;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }

    @Override
    public class_1792 method_7909() {
        return item;
    }

    @Override
    public int method_7947() {
        return count;
    }

    @Override
    public int method_7919() {
        return damage;
    }

    @Override
    public int method_7936() {
        return getMaxDamage();
    }

    @Override
    public boolean method_7963() {
        return isDamageableItem();
    }

    @Override
    public int method_31580() {
        return getBarColor();
    }
}
