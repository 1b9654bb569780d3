package com.belvirel.armorindicator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stand-in client in a JVM of its own, as the README's start command does, since the
 * mod's config is chosen once a JVM.
 */
public final class StandInClient {
    public static final String LIBRARY = "shadowhunter22s-config-library";

    /** Everything the client printed, its log included. */
    public static List<String> run(Path config, String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes" + File.pathSeparator + Files.readString(Path.of("target", "classpath.txt")).strip(),
                "net.minecraft.client.main.Main", "--config", config.toString()));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        assertEquals(0, process.waitFor(), String.join("\n", lines));
        return lines;
    }

    /** The draw calls of the HUD frame, the screen and the notes, without the log. */
    public static List<String> frame(Path config, String... args) throws IOException, InterruptedException {
        return run(config, args).stream().filter(line -> !line.startsWith("[")).toList();
    }

    /** Writes the library's settings file, as a user edits it. */
    public static void settings(Path config, String json) throws IOException {
        Files.createDirectories(config.resolve("armor-indicator"));
        Files.writeString(config.resolve("armor-indicator/armor-indicator.json"), json);
    }
}
