// Stand-in for the game client (Minecraft is not served): one player, the options, the font, the GUI and a 427x240 GUI-scaled window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft extends class_310 {
    private static Minecraft instance;

    public final LocalPlayer player;
    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    private final Window window = new Window(427, 240);

    public Minecraft(LocalPlayer player) {
        this.player = player;
        field_1724 = player;
        field_1772 = font;
        field_39924 = font;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    @Override
    public class_1041 method_22683() {
        return window;
    }
}
