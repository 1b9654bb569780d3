// Part of the stand-ins, not of any library: the JSON settings file that the stand-ins of cloth-config and of
// ShadowHunter22's Config Library both keep with Gson.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SettingsFile {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** The settings read from the file, or the class's defaults, written to the file when it is missing. */
    public static <T> T load(Path file, Class<T> type) {
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    return GSON.fromJson(reader, type);
                }
            }
            T defaults = type.getDeclaredConstructor().newInstance();
            save(defaults, file);
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void save(Object settings, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file)) {
            GSON.toJson(settings, writer);
        }
    }

    public static String toJson(Object settings) {
        return new Gson().toJson(settings);
    }
}
