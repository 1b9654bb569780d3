// Stand-in for the game client and the Fabric loader's launch (not served). It loads the mods whose fabric.mod.json
// is on the class path, makes their client entrypoints and initializes them, runs one client tick and draws one HUD
// frame, printing each draw call on a line of its own, then prints the open screen, if any.
//
// Arguments: [--mods ID,ID] [--config DIR] [--press KEY_MAPPING_NAME]... [--main-hand left|right] [--modmenu]
// [--effect NAME]... [SLOT=ITEM[*COUNT][@DAMAGE/MAX]]..., SLOT one of head chest legs feet mainhand offhand inv (inv may repeat).
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Main {
    private static final Pattern SPEC = Pattern.compile("(\\w+)(?:\\*(\\d+))?(?:@(\\d+)/(\\d+))?");

    public static void main(String[] args) {
        List<String> mods = new ArrayList<>();
        Path config = Path.of("run", "config");
        List<String> pressed = new ArrayList<>();
        HumanoidArm mainHand = HumanoidArm.RIGHT;
        boolean modMenu = false;
        LocalPlayer player = new LocalPlayer();
        Map<String, Item> items = new HashMap<>(Map.of("air", Items.AIR));
        int inventorySlot = 1;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--mods" -> mods.addAll(List.of(args[++i].split(",")));
                case "--config" -> config = Path.of(args[++i]);
                case "--press" -> pressed.add(args[++i]);
                case "--main-hand" -> mainHand = HumanoidArm.valueOf(args[++i].toUpperCase(Locale.ROOT));
                case "--modmenu" -> modMenu = true;
                case "--effect" -> player.getActiveEffects().add(args[++i]);
                default -> {
                    String[] slotAndSpec = args[i].split("=", 2);
                    Matcher spec = SPEC.matcher(slotAndSpec.length == 2 ? slotAndSpec[1] : "");
                    if (!spec.matches()) {
                        throw new IllegalArgumentException("Not SLOT=ITEM[*COUNT][@DAMAGE/MAX]: " + args[i]);
                    }
                    int max = spec.group(4) == null ? 0 : Integer.parseInt(spec.group(4));
                    Item item = items.computeIfAbsent(spec.group(1), name -> new Item(name, max));
                    ItemStack stack = new ItemStack(item, spec.group(2) == null ? 1 : Integer.parseInt(spec.group(2)));
                    stack.setDamageValue(spec.group(3) == null ? 0 : Integer.parseInt(spec.group(3)));
                    if (slotAndSpec[0].equals("inv")) {
                        player.getInventory().setItem(inventorySlot++, stack);
                    } else {
                        player.setItemSlot(EquipmentSlot.valueOf(slotAndSpec[0].toUpperCase(Locale.ROOT)), stack);
                    }
                }
            }
        }

        FabricLoader.launch(mods, config);
        Minecraft minecraft = new Minecraft(player);
        minecraft.options.mainHand().set(mainHand);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        for (String name : pressed) {
            class_304 key = class_304.byName(name);
            if (key == null) {
                System.out.println("no key mapping " + name);
            } else {
                key.setDown(true);
            }
        }
        // Only the start-of-tick event fires here; the game also fires the end-of-tick event after
        // each tick.
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(minecraft);

        if (modMenu && FabricLoader.getInstance().isModLoaded("modmenu")) {
            for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                Screen screen = api.getModConfigScreenFactory().create(minecraft.gui.screen());
                if (screen != null) {
                    minecraft.gui.setScreen(screen);
                }
            }
        }

        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        DeltaTracker deltaTracker = new DeltaTracker() {
        };
        HudElementRegistry.elements().values().stream().filter(Objects::nonNull)
                .forEach(element -> element.extractRenderState(graphics, deltaTracker));
        graphics.calls().forEach(System.out::println);
        if (minecraft.gui.screen() != null) {
            System.out.println("screen: " + minecraft.gui.screen());
        }
    }
}
