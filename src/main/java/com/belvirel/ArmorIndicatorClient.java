/*
 * Picks the configuration backend once, when the class loads, and hands it to the rest of the mod
 * through getConfig. If the cloth-config mod is present, settings come from
 * ClothArmorIndicatorModConfig, registered with AutoConfig and stored with Gson; otherwise the
 * constants of DefaultArmorIndicatorConfig are used. Client initialisation adds a key binding and
 * a per-tick listener that opens the AutoConfig screen, and does so only under that same
 * cloth-config check.
 */
package com.belvirel;

import com.belvirel.config.ArmorIndicatorConfig;
import com.belvirel.config.ClothArmorIndicatorModConfig;
import com.belvirel.config.DefaultArmorIndicatorConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmorIndicatorClient implements ClientModInitializer {
	public static final String MOD_ID = "armor_indicator";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Both branches of the static initializer assign it, so getConfig never returns null once the
	 * class has loaded.
	 */
	private static ArmorIndicatorConfig CONFIG;

	static {
		if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
			CONFIG = AutoConfig.register(ClothArmorIndicatorModConfig.class, GsonConfigSerializer::new).getConfig();
		} else {
			CONFIG = new DefaultArmorIndicatorConfig();
		}
	}

	public static ArmorIndicatorConfig getConfig() {
		return CONFIG;
	}

	@Override
	public void onInitializeClient() {
		if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
			class_304 keyBinding = KeyBindingHelper.registerKeyBinding(
				new class_304("key.armor_indicator.open.menu",
					class_3675.class_307.field_1668,
					344,
					"category.armor_indicator.mod"
				));

			// Each tick the listener tests keyBinding with method_1436; when that is true, it
			// opens the screen with client.field_1755 as its parent.
			ClientTickEvents.START_CLIENT_TICK.register(client -> {
				if (keyBinding.method_1436())
					client.method_1507(AutoConfig.getConfigScreen(ClothArmorIndicatorModConfig.class, client.field_1755).get());
			});

		}
		LOGGER.info("Successfully loaded armor_indicator mod!");
	}
}
