// Stand-in for ShadowHunter22's Config Library migration (not served): once, while its marker file is missing and the
// old file is there, the listed settings are carried from the old file into the registered config, which is saved to
// the new file; then the marker is written. Paths are under the config folder.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import standin.SettingsFile;

public class ConfigMigration<T extends ConfigData> {
    private final T config;
    private final String oldFile;
    private final String newFile;
    private final String markerFile;
    private final List<String> booleans = new ArrayList<>();
    private final Map<String, EnumSpecification> enums = new LinkedHashMap<>();

    public ConfigMigration(T config, String oldFile, String newFile, String markerFile) {
        this.config = config;
        this.oldFile = oldFile;
        this.newFile = newFile;
        this.markerFile = markerFile;
    }

    public ConfigMigration<T> migrateBoolean(String key) {
        booleans.add(key);
        return this;
    }

    public ConfigMigration<T> migrateEnum(String key, EnumSpecification specification) {
        enums.put(key, specification);
        return this;
    }

    void run() {
        Path dir = FabricLoader.getInstance().getConfigDir();
        Path old = dir.resolve(oldFile);
        Path marker = dir.resolve(markerFile);
        if (Files.exists(marker) || !Files.exists(old)) {
            return;
        }
        try {
            JsonObject values;
            try (Reader reader = Files.newBufferedReader(old)) {
                values = JsonParser.parseReader(reader).getAsJsonObject();
            }
            for (String key : booleans) {
                JsonElement value = values.get(key);
                if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                    set(key, value.getAsBoolean());
                }
            }
            for (Map.Entry<String, EnumSpecification> entry : enums.entrySet()) {
                JsonElement value = values.get(entry.getKey());
                Enum<?> constant = value != null && value.isJsonPrimitive() ? entry.getValue().constant(value.getAsString()) : null;
                if (constant != null) {
                    set(entry.getKey(), constant);
                }
            }
            SettingsFile.save(config, dir.resolve(newFile));
            Files.writeString(marker, "{\"migratedFrom\": \"" + oldFile + "\"}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A key that is not a field of the config is not migrated. */
    private void set(String key, Object value) {
        try {
            Field field = config.getClass().getDeclaredField(key);
            field.setAccessible(true);
            field.set(config, value);
        } catch (NoSuchFieldException e) {
            // Not a field: nothing to set.
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
