// Stand-in for the game's chat screen under its intermediary name.
package net.minecraft;

import net.minecraft.client.gui.screens.Screen;

public class class_408 extends Screen {
}
