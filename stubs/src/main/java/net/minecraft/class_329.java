// Stand-in for the game's in-game HUD under its intermediary name: only a mixin target here.
package net.minecraft;

public class class_329 {
}
