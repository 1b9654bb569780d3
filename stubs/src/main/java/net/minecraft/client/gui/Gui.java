// Stand-in for the game's GUI: the open screen, kept in the client's class_310 field so both names see it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Screen screen() {
        return minecraft.field_1755;
    }

    public void setScreen(Screen screen) {
        minecraft.method_1507(screen);
    }
}
