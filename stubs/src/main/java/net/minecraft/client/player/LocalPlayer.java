// Stand-in for the game's client player: the inventory and the equipment, and no status effects until one is added.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_746;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends class_746 {
    private final Inventory inventory = new Inventory();
    private final Collection<Object> activeEffects = new ArrayList<>();

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        // The main hand is always inventory slot 0, unlike the game, where it follows the selected
        // hotbar slot.
        return slot == EquipmentSlot.MAINHAND ? inventory.getItem(0) : inventory.equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.setItem(0, stack);
        } else {
            inventory.equipment.put(slot, stack);
        }
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Collection<Object> getActiveEffects() {
        return activeEffects;
    }

    @Override
    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return getMainHandItem();
    }

    @Override
    public class_1799 method_6079() {
        return getOffhandItem();
    }

    @Override
    public Collection<Object> method_6026() {
        return activeEffects;
    }
}
