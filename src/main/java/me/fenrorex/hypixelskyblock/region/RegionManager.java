/*
 * Keeps regions in a hash set and looks them up by exact name or by a contained location.
 */
package me.fenrorex.hypixelskyblock.region;

import java.util.HashSet;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;

import org.bukkit.Location;

public class RegionManager {

	private HashSet<Region> regions = new HashSet<Region>();

	public RegionManager(final HypixelSkyblock hypixelSkyblock) {
	}

	public Region getRegion(final String name) {
		return this.regions.stream().filter(reg -> reg.getName().equals(name)).findFirst().orElse(null);
	}

	public void addRegion(final Region reg) {
		this.regions.add(reg);
	}

	public void deleteRegion(final Region reg) {
		this.regions.remove(reg);
	}

	public Region getRegion(final Location location) {
		// When regions overlap, the one returned depends on the hash set's iteration order; null
		// is returned when no region contains the location.
		return this.regions.stream().filter(r -> r.contains(location)).findFirst().orElse(null);
	}

}
