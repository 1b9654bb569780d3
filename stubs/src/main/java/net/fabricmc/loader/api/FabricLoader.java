// Stand-in for the Fabric loader (not served): the mods are those whose fabric.mod.json is on the class path, plus the
// others that the stand-in client is told of; entrypoints are made from the class names that fabric.mod.json gives.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FabricLoader {
    private static FabricLoader instance;

    private final Set<String> mods;
    private final Map<String, List<String>> entrypoints = new HashMap<>();
    private final Path configDir;

    private FabricLoader(Collection<String> otherMods, Path configDir) throws IOException {
        this.mods = new HashSet<>(otherMods);
        this.configDir = configDir;
        for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.add(mod.get("id").getAsString());
                JsonObject declared = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
                for (Map.Entry<String, JsonElement> entry : declared.entrySet()) {
                    for (JsonElement name : entry.getValue().getAsJsonArray()) {
                        entrypoints.computeIfAbsent(entry.getKey(), key -> new ArrayList<>()).add(name.getAsString());
                    }
                }
            }
        }
    }

    public static void launch(Collection<String> otherMods, Path configDir) {
        try {
            instance = new FabricLoader(otherMods, configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        if (instance == null) {
            throw new IllegalStateException("The loader has not been launched");
        }
        return instance;
    }

    public boolean isModLoaded(String id) {
        return mods.contains(id);
    }

    public Path getConfigDir() {
        return configDir;
    }

    /**
     * Each entrypoint is taken as a class name made with its no-argument constructor, unlike
     * Fabric, which also accepts object entries and Class::member references.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> made = new ArrayList<>();
        for (String name : entrypoints.getOrDefault(key, List.of())) {
            try {
                made.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the " + key + " entrypoint " + name, e);
            }
        }
        return made;
    }
}
