/*
 * Client entry point. When the class loads, the static CONFIG is built through the chosen Service,
 * so it already exists before onInitializeClient runs. Initialization then migrates the old
 * config, puts the armor indicator renderer into the HUD just before the vanilla demo timer
 * element, starts the key mapping listener and logs that loading succeeded.
 */
package com.belvirel.armorindicator;

import com.belvirel.armorindicator.config.ArmorIndicatorConfig;
import com.belvirel.armorindicator.config.Service;
import com.belvirel.armorindicator.gui.ArmorIndicatorRenderer;
import com.belvirel.armorindicator.keymapping.ModKeyMapping;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ArmorIndicatorClient implements ClientModInitializer {

	public static final String MOD_ID = "armor-indicator";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * getService() builds a new Service on every call, so this call and the migration call below
	 * use separate instances of the same implementation, because both test the same loader state.
	 */
	public static final ArmorIndicatorConfig CONFIG = Service.getService().registerConfig();

	@Override
	public void onInitializeClient() {
		// Migrate the config.
		Service.getService().configMigration();

		// Register the renderer.
		ArmorIndicatorRenderer indicatorRenderer = new ArmorIndicatorRenderer();
		HudElementRegistry.attachElementBefore(VanillaHudElements.DEMO_TIMER, indicatorRenderer.id(), indicatorRenderer);

		ModKeyMapping.listener();

		LOGGER.info("Successfully loaded {} mod!", MOD_ID);
	}
}
