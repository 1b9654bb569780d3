// Stand-in for cloth-config's AutoConfig (not served): registered settings, and a screen that names them.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;
import net.minecraft.client.gui.screens.Screen;
import standin.SettingsFile;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigData> REGISTERED = new HashMap<>();

    public static <T extends ConfigData> GsonConfigSerializer<T> register(Class<T> configClass,
            BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        GsonConfigSerializer<T> registered = serializer.apply(configClass.getAnnotation(Config.class), configClass);
        // Registering a class again silently replaces its settings here, where cloth-config's
        // AutoConfig throws because the class is already registered.
        REGISTERED.put(configClass, registered.getConfig());
        return registered;
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
        // An unregistered class gives a null config here and a screen is still made, where
        // AutoConfig throws because the class has no holder.
        ConfigData config = REGISTERED.get(configClass);
        // The screen has no entries and only names the settings as JSON and its parent in
        // toString, where AutoConfig builds its screen from the class's annotated fields.
        return () -> new Screen() {
            @Override
            public String toString() {
                return "AutoConfig screen " + SettingsFile.toJson(config) + ", parent " + parent;
            }
        };
    }
}
