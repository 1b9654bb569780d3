// Stand-in for ShadowHunter22's Config Library registry (not served): a registered class's settings are read from the
// file that its @Config names, or written there with the class's defaults when it is missing; its screen names the
// config, its entries and its parent.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

public final class ConfigRegistry<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<Class<?>, ConfigRegistry<?>> REGISTERED = new HashMap<>();

    private final String name;
    private final T config;

    private ConfigRegistry(String name, T config) {
        this.name = name;
        this.config = config;
    }

    public static <T extends ConfigData> ConfigRegistry<T> register(Class<T> configClass) {
        Config definition = configClass.getAnnotation(Config.class);
        Path file = FabricLoader.getInstance().getConfigDir().resolve(definition.name()).resolve(definition.file() + ".json");
        T config;
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config = GSON.fromJson(reader, configClass);
                }
            } else {
                config = configClass.getDeclaredConstructor().newInstance();
                save(config, file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ConfigRegistry<T> registry = new ConfigRegistry<>(definition.name(), config);
        REGISTERED.put(configClass, registry);
        return registry;
    }

    public static void save(ConfigData config, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file)) {
            GSON.toJson(config, writer);
        }
    }

    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> configClass, Screen parent) {
        ConfigRegistry<?> registry = REGISTERED.get(configClass);
        if (registry == null) {
            throw new IllegalStateException(configClass.getName() + " is not registered");
        }
        return () -> new Screen() {
            @Override
            public String toString() {
                return "settings screen of " + registry.name + " " + new Gson().toJson(registry.config) + ", parent " + (parent == null ? "none" : parent);
            }
        };
    }

    public T getConfig() {
        return config;
    }
}
