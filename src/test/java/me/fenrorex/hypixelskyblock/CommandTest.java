/*
 * Runs the plugin's commands as if players typed them: /hub teleporting, the rank and operator
 * checks of /nick, and /module turning off a module's commands and listeners.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTestBase {

	@Test
	void hubTakesThePlayerToTheFirstWorldsSpawn() {
		Player steve = server.join("Steve");
		steve.teleport(new Location(steve.getLocation().getWorld(), 100, 70, -3));
		server.handleConsoleLine("Steve /hub");
		// The first world's spawn here is 0.5, 64, 0.5.
		assertEquals("world 0.5, 64.0, 0.5", steve.getLocation().toString());
	}

	@Test
	void nickNeedsAdminWeightOrOperatorAndAName() {
		Player steve = server.join("Steve");
		server.handleConsoleLine("Steve /nick Bob");
		assertTrue(output().contains("[Steve] You must be admin or higher to use this command!\n"));
		// A default-rank player is refused and keeps the name.
		assertEquals("Steve", steve.getDisplayName());

		server.handleConsoleLine("op Steve");
		server.handleConsoleLine("Steve /nick");
		// Operator passes the rank check, but /nick still needs a name.
		assertTrue(output().contains("[Steve] Not enough arguments\n"));
		server.handleConsoleLine("Steve /nick Bob");
		assertEquals("Bob", steve.getDisplayName());
		// The nickname also gets the rank's colour in the tab list.
		assertEquals("\u00A77Bob", steve.getPlayerListName());
		assertTrue(output().contains("[Steve] You have disguised yourself as Bob\n"));

		Player alex = server.join("Alex");
		// The ADMIN rank alone is enough, without operator.
		main.getAccountManager().getAccount(alex.getUniqueId()).setRank(main.getRankManager().getRank("ADMIN"));
		server.handleConsoleLine("Alex /nick Al");
		assertEquals("Al", alex.getDisplayName());
	}

	@Test
	void moduleUnregistersTheModulesCommandsAndListeners() {
		Player steve = server.join("Steve");
		server.handleConsoleLine("op Steve");
		server.handleConsoleLine("Steve /module");
		assertTrue(output().contains("[Steve] Not enough arguments\n"));
		server.handleConsoleLine("Steve /module NOPE");
		assertTrue(output().contains("[Steve] Module not found\n"));

		server.handleConsoleLine("Steve /module MISC");
		assertTrue(output().contains("[Steve] Warning. This feature is not supported, use at your own risk!\n"));
		// Once MISC is off, even the namespaced hub:hub is unknown.
		server.handleConsoleLine("Steve /hub:hub");
		assertTrue(output().contains("[Steve] Unknown command. Type \"/help\" for help.\n"));
		main.getSelectionManager().setLoc1(steve, steve.getLocation());
		server.quit("Steve");
		// The quit handling that clears selections no longer runs, so loc1 survives the quit.
		assertNotNull(main.getSelectionManager().getLoc1(steve));
		server.join("Steve");
		server.handleConsoleLine("Steve /nick Bob");
		// /nick still works after MISC is off.
		assertTrue(output().contains("[Steve] You have disguised yourself as Bob\n"));
	}
}
