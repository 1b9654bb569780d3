// Stand-in for cloth-config's JSON settings file (not served): CONFIG_DIR/NAME.json is read, or written with the
// class's defaults when missing.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;
import standin.SettingsFile;

public class GsonConfigSerializer<T extends ConfigData> {
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        config = SettingsFile.load(FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json"), configClass);
    }

    public T getConfig() {
        return config;
    }
}
