// Stand-in for the game's item under its intermediary name; Item is its subclass.
package net.minecraft;

public class class_1792 {
}
