// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/**
 * The server's start: java -jar server.jar PLUGIN.jar, then console lines on standard input until
 * "stop" or the end of input.
 */
public final class Main {

	private Main() {
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("Usage: java -jar stubs-1.0-server.jar PLUGIN.jar");
			System.exit(2);
		}
		CraftServer server = CraftServer.start(new File("."), new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handleConsoleLine(line.trim());
			} catch (RuntimeException e) {
				CraftServer.print("Error: " + e);
			}
		}
		server.stop();
		CraftServer.print("Server stopped");
	}
}
