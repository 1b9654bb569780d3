// Stand-in for the game's inventory screen under its intermediary name.
package net.minecraft;

import net.minecraft.client.gui.screens.Screen;

public class class_485 extends Screen {
}
