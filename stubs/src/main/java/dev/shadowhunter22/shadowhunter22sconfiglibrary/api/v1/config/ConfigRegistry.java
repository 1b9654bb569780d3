// Stand-in for ShadowHunter22's Config Library registry (not served): a registered class's settings are read from the
// file that its @Config names, or written there with the class's defaults when it is missing; its screen names the
// config, its entries and its parent.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import standin.SettingsFile;

public final class ConfigRegistry<T extends ConfigData> {
    private static final Map<Class<?>, ConfigRegistry<?>> REGISTERED = new HashMap<>();

    private final String name;
    private final T config;

    private ConfigRegistry(String name, T config) {
        this.name = name;
        this.config = config;
    }

    public static <T extends ConfigData> ConfigRegistry<T> register(Class<T> configClass) {
        Config definition = configClass.getAnnotation(Config.class);
        T config = SettingsFile.load(FabricLoader.getInstance().getConfigDir().resolve(definition.name()).resolve(definition.file() + ".json"), configClass);
        ConfigRegistry<T> registry = new ConfigRegistry<>(definition.name(), config);
        REGISTERED.put(configClass, registry);
        return registry;
    }

    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> configClass, Screen parent) {
        ConfigRegistry<?> registry = REGISTERED.get(configClass);
        if (registry == null) {
            throw new IllegalStateException(configClass.getName() + " is not registered");
        }
        return () -> new Screen() {
            @Override
            public String toString() {
                return "settings screen of " + registry.name + " " + SettingsFile.toJson(registry.config) + ", parent " + (parent == null ? "none" : parent);
            }
        };
    }

    public T getConfig() {
        return config;
    }
}
