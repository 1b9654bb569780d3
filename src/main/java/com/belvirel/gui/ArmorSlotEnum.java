/*
 * Gives each armor piece a fixed slot index, helmet 0 through boots 3, which the renderer passes
 * to the player inventory lookup.
 */
package com.belvirel.gui;

public enum ArmorSlotEnum {

    HELMET(0),
    CHESTPLATE(1),
    LEGGINGS(2),
    BOOTS(3);

    private final int value;

    ArmorSlotEnum(int slot) {
        value = slot;
    }

    public int slotValue() {
        return value;
    }
}
