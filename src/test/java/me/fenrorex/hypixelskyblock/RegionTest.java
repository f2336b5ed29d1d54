/*
 * Checks regions and selections: RegionManager lookup by name and by location, Region.contains at
 * the box edges and across worlds, and SelectionManager keeping copies of both corners until the
 * player quits.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.fenrorex.hypixelskyblock.region.Region;
import me.fenrorex.hypixelskyblock.region.RegionManager;
import me.fenrorex.hypixelskyblock.selection.SelectionManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class RegionTest extends ServerTestBase {

	@Test
	void managerFindsRegionsByNameAndByLocation() {
		World world = Bukkit.getWorlds().get(0);
		Region region = new Region("spawn", new Location(world, 0, 0, 0), new Location(world, 10, 5, -10));
		RegionManager regions = main.getRegionManager();
		regions.addRegion(region);
		assertSame(region, regions.getRegion("spawn"));
		// 5, 2, -5 lies inside the box, so the lookup by location finds it.
		assertSame(region, regions.getRegion(new Location(world, 5, 2, -5)));
		regions.deleteRegion(region);
		assertNull(regions.getRegion("spawn"));
	}

	@Test
	void containsTakesBothCornersBlocksAndOnlyTheirWorld() {
		World world = Bukkit.getWorlds().get(0);
		// Corners given in reverse order still span the same box.
		Region region = new Region("box", new Location(world, 10, 5, -10), new Location(world, 0, 0, 0));
		assertTrue(region.contains(new Location(world, 0, 0, 0)));
		// Block coordinates are used, so 10.9 and 5.5 fall in blocks 10 and 5, on the far edges.
		assertTrue(region.contains(new Location(world, 10.9, 5.5, -10)));
		assertFalse(region.contains(new Location(world, 11, 5, -10)));
		// -0.1 floors to block -1, just outside.
		assertFalse(region.contains(new Location(world, -0.1, 0, 0)));
		// One past the top, y 6, is outside, and so is one past the far z, -11.
		assertFalse(region.contains(new Location(world, 5, 6, -5)));
		assertFalse(region.contains(new Location(world, 5, 2, -11)));
		// The same coordinates in another world are outside.
		assertFalse(region.contains(new Location(new CraftWorld("nether", 0, 0, 0), 5, 2, -5)));
	}

	@Test
	void selectionKeepsCopiesOfBothCornersUntilThePlayerQuits() {
		Player steve = server.join("Steve");
		SelectionManager selections = main.getSelectionManager();
		Location corner = new Location(steve.getLocation().getWorld(), 1, 2, 3);
		selections.setLoc1(steve, corner);
		selections.setLoc2(steve, steve.getLocation());
		// The manager stores a copy, not the caller's object.
		assertNotSame(corner, selections.getLoc1(steve));
		assertEquals(corner.toString(), selections.getLoc1(steve).toString());
		assertEquals("world 0.5, 64.0, 0.5", selections.getLoc2(steve).toString());
		// Quitting clears both corners.
		server.quit("Steve");
		assertNull(selections.getLoc1(steve));
		assertNull(selections.getLoc2(steve));
	}
}
