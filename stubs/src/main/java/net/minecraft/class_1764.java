// Stand-in for the game's crossbow item class under its intermediary name.
package net.minecraft;

public class class_1764 extends class_1792 {
}
