// Stand-in for the game's screen under its intermediary name; Screen is its subclass.
package net.minecraft;

public class class_437 {
}
