package com.belvirel.armorindicator.config;

import static com.belvirel.armorindicator.StandInClient.LIBRARY;
import static com.belvirel.armorindicator.StandInClient.frame;
import static com.belvirel.armorindicator.StandInClient.settings;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvirel.armorindicator.config.defaults.DefaultService;
import com.belvirel.armorindicator.config.lib.ShadowHunter22sConfigLibraryService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The settings as the stand-in client starts the mod: fixed defaults without ShadowHunter22's
 * Config Library, its settings file with it, the migration of the old file, the settings key and
 * Mod Menu.
 */
class SettingsTest {
    /**
     * The library's settings file as written with the class's defaults. It is compared after
     * parsing, so spacing and key order do not matter.
     */
    private static final String DEFAULTS = "{\"verticalIndicatorType\": \"Fancy\", \"verticalIndicatorSide\": \"Right\","
            + " \"verticalIndicatorYPosition\": \"Bottom\", \"compactUI\": true, \"durabilityTextIndicator\": true,"
            + " \"coloredDurabilityText\": true, \"advancedDurabilityTooltip\": false, \"itemIndicator\": true,"
            + " \"itemIndicatorSide\": \"BottomRight\", \"offHandIndicator\": false}";
    /**
     * The screen's toString from the stub registry: the config name, the settings as compact JSON,
     * and "parent none" because both the key path and the Mod Menu path pass a null parent.
     */
    private static final String SCREEN = "screen: settings screen of armor-indicator "
            + "{\"verticalIndicatorType\":\"Fancy\",\"verticalIndicatorSide\":\"Right\",\"verticalIndicatorYPosition\":\"Bottom\","
            + "\"compactUI\":true,\"durabilityTextIndicator\":true,\"coloredDurabilityText\":true,\"advancedDurabilityTooltip\":false,"
            + "\"itemIndicator\":true,\"itemIndicatorSide\":\"BottomRight\",\"offHandIndicator\":false}, parent none";
    /**
     * Slot, item and damage/max: 363 - 40 leaves the 323 seen in the frames.
     */
    private static final String HELMET = "head=diamond_helmet@40/363";

    @TempDir
    Path config;

    private JsonObject json(String file) throws IOException {
        return JsonParser.parseString(Files.readString(config.resolve(file))).getAsJsonObject();
    }

    @Test
    void withoutTheLibraryTheDefaultsHoldWithNoFileNoKeyAndNoScreen() throws Exception {
        // Without the library no key mapping is registered, yet the HUD still draws the helmet
        // with the fixed defaults: a fancy frame at the bottom right.
        assertEquals(List.of("no key mapping key.armor-indicator.open.menu",
                "sprite armor-indicator:hud/fancy_indicator 404,218", "item diamond_helmet 407,221", "text 323 406,232 #FF38FF00"),
                frame(config, "--press", "key.armor-indicator.open.menu", HELMET));
        // Mod Menu alone opens no screen, so nothing is printed, and the next check finds the
        // folder still empty.
        assertEquals(List.of(), frame(config, "--mods", "modmenu", "--modmenu"));
        try (var files = Files.list(config)) {
            assertEquals(0, files.count());
        }
    }

    @Test
    void theLibrarysSettingsFileIsWrittenWithTheDefaultsThenDrivesTheHud() throws Exception {
        frame(config, "--mods", LIBRARY);
        assertEquals(JsonParser.parseString(DEFAULTS), json("armor-indicator/armor-indicator.json"));
        // There is no old file, so no migration runs and no marker is written.
        assertFalse(Files.exists(config.resolve("armor-indicator/.migration.json")));

        // Keys left out of the file keep their defaults, so the helmet's coloured durability still
        // shows. Basic drops the frame sprite, and Left with Top moves the item to the top left.
        settings(config, "{\"verticalIndicatorType\": \"Basic\", \"verticalIndicatorSide\": \"Left\", \"verticalIndicatorYPosition\": \"Top\"}");
        assertEquals(List.of("item diamond_helmet 4,-1", "text 323 3,10 #FF38FF00"), frame(config, "--mods", LIBRARY, HELMET));
    }

    @Test
    void theOldFileIsMigratedOnceTakingOnlyBooleansAndListedValues() throws Exception {
        // compactUI is a boolean, and Basic and TopLeft are listed constants. Sideways is no
        // constant and "yes" is no boolean, so those two keys keep their defaults.
        Files.writeString(config.resolve("armor-indicator.json"), "{\"compactUI\": false, \"verticalIndicatorType\": \"Basic\","
                + " \"itemIndicatorSide\": \"TopLeft\", \"verticalIndicatorYPosition\": \"Sideways\", \"offHandIndicator\": \"yes\"}");
        frame(config, "--mods", LIBRARY);
        JsonObject expected = JsonParser.parseString(DEFAULTS).getAsJsonObject();
        expected.addProperty("compactUI", false);
        expected.addProperty("verticalIndicatorType", "Basic");
        expected.addProperty("itemIndicatorSide", "TopLeft");
        assertEquals(expected, json("armor-indicator/armor-indicator.json"));
        assertTrue(Files.exists(config.resolve("armor-indicator/.migration.json")));

        // With the marker in place the old file, though still there, is not read again, so a
        // rewrite to the defaults survives the next start.
        settings(config, DEFAULTS);
        frame(config, "--mods", LIBRARY);
        assertEquals(JsonParser.parseString(DEFAULTS), json("armor-indicator/armor-indicator.json"));
    }

    @Test
    void theMarkerStopsAMigrationBeforeItsFirstRun() throws Exception {
        Files.writeString(config.resolve("armor-indicator.json"), "{\"compactUI\": false}");
        Files.createDirectories(config.resolve("armor-indicator"));
        // A marker present before the first start stops the migration, so the old compactUI false
        // is ignored and the defaults are written.
        Files.writeString(config.resolve("armor-indicator/.migration.json"), "{}");
        frame(config, "--mods", LIBRARY);
        assertEquals(JsonParser.parseString(DEFAULTS), json("armor-indicator/armor-indicator.json"));
    }

    @Test
    void theSettingsKeyOpensTheSettingsScreen() throws Exception {
        assertEquals(List.of(SCREEN), frame(config, "--mods", LIBRARY, "--press", "key.armor-indicator.open.menu"));
    }

    @Test
    void modMenuOpensTheSettingsScreen() throws Exception {
        // The library and Mod Menu are loaded together, comma-separated in one --mods value.
        assertEquals(List.of(SCREEN), frame(config, "--mods", LIBRARY + ",modmenu", "--modmenu"));
    }

    @Test
    void theServiceFollowsTheLoadedMods() {
        // Launches the loader in this JVM with only these mods. getService picks the library's
        // service when the library is loaded and the default one when it is not.
        FabricLoader.launch(List.of(LIBRARY), config);
        assertInstanceOf(ShadowHunter22sConfigLibraryService.class, Service.getService());
        FabricLoader.launch(List.of("modmenu"), config);
        assertInstanceOf(DefaultService.class, Service.getService());
    }
}
