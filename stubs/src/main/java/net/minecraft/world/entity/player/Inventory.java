// Stand-in for the game's player inventory: 36 stacks, the selected one (0) in the main hand, and the worn equipment.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory extends class_1661 implements Iterable<ItemStack> {
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /**
     * Counts only the 36 stacks, while the game's size also covers armour and offhand slots.
     */
    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack stack) {
        items[index] = stack;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(items).iterator();
    }

    @Override
    public class_1799 method_7372(int index) {
        // EquipmentSlot begins HEAD, CHEST, LEGS, FEET.
        return equipment.getOrDefault(EquipmentSlot.values()[index], ItemStack.EMPTY);
    }

    @Override
    public int method_5439() {
        return getContainerSize();
    }

    @Override
    public class_1799 method_5438(int index) {
        return getItem(index);
    }

    /**
     * Always slot 0, where the game returns the selected hotbar slot.
     */
    @Override
    public class_1799 method_7391() {
        return getItem(0);
    }
}
