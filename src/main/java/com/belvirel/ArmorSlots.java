/*
 * Names four armor pieces and the index the HUD passes to method_7372 for each.
 */
package com.belvirel;

public enum ArmorSlots {
    HELMET(0),
    CHESTPLATE(1),
    LEGGINGS(2),
    BOOTS(3);

    private final int value;

    ArmorSlots(int slot) {
        this.value = slot;
    }

    public int slotValue() {
        return value;
    }
}
