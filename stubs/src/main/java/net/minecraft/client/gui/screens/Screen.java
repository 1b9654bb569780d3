// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.class_437;

public class Screen extends class_437 {
}
