/*
 * Decides whether a location lies in a named box spanned by two corners in the first corner's
 * world. Each axis compares block coordinates with the corners' min and max, so corner order does
 * not matter and both end blocks are inside.
 */
package me.fenrorex.hypixelskyblock.region;

import org.bukkit.Location;

/**
 * A named box between two corners, as SelectionManager keeps them. Both ends are inside.
 */
public class Region {

	private final String name;
	private final Location loc1;
	private final Location loc2;

	public Region(final String name, final Location loc1, final Location loc2) {
		this.name = name;
		this.loc1 = loc1;
		this.loc2 = loc2;
	}

	public String getName() {
		return this.name;
	}

	public boolean contains(final Location loc) {
		return this.loc1.getWorld().equals(loc.getWorld())
				&& between(loc.getBlockX(), this.loc1.getBlockX(), this.loc2.getBlockX())
				&& between(loc.getBlockY(), this.loc1.getBlockY(), this.loc2.getBlockY())
				&& between(loc.getBlockZ(), this.loc1.getBlockZ(), this.loc2.getBlockZ());
	}

	/**
	 * Example: corners 10 and 0 accept blocks 0 to 10, so x 10.9, which is block 10, is inside and
	 * 11 is not.
	 */
	private static boolean between(final int value, final int corner1, final int corner2) {
		return value >= Math.min(corner1, corner2) && value <= Math.max(corner1, corner2);
	}
}
