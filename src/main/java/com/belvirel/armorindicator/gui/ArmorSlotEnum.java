/*
 * Maps the four armor pieces to fixed integer indices, from helmet at 0 to boots at 3.
 */
package com.belvirel.armorindicator.gui;

public enum ArmorSlotEnum {
    HELMET(0),
    CHESTPLATE(1),
    LEGGINGS(2),
    BOOTS(3);

    private final int value;

    ArmorSlotEnum(int slot) {
        this.value = slot;
    }

    public int slotValue() {
        return this.value;
    }
}
