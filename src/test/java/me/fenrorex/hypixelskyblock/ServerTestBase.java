package me.fenrorex.hypixelskyblock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test gets the stand-in server in a new folder, with the plugin loaded from the built classes
 * by their plugin.yml and enabled, and reads what the server prints.
 */
abstract class ServerTestBase {

	@TempDir
	File folder;
	CraftServer server;
	HypixelSkyblock main;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console;

	@BeforeEach
	void start() {
		if (console == null) {
			console = System.out;
			System.setOut(new PrintStream(out, true));
		}
		server = CraftServer.start(folder, new File("target/classes"));
		main = HypixelSkyblock.getPlugin(HypixelSkyblock.class);
	}

	@AfterEach
	void stop() {
		server.stop();
		System.setOut(console);
	}

	/**
	 * Stops the server, writes the plugin's data file, if one is given, and starts it again.
	 */
	void restart(String file, String contents) throws IOException {
		server.stop();
		if (file != null) {
			Files.write(dataFile(file).toPath(), contents.getBytes(StandardCharsets.UTF_8));
		}
		start();
	}

	File dataFile(String name) {
		return new File(main.getDataFolder(), name);
	}

	String output() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
