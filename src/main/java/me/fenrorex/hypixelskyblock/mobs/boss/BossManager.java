/*
 * Holds bosses in a hash set and finds one by name.
 */
package me.fenrorex.hypixelskyblock.mobs.boss;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;

public class BossManager {

	private Set<Boss> bosses = new HashSet<Boss>();

	public void addBoss(final Boss boss) {
		this.bosses.add(boss);
	}

	public Boss getBoss(final String name) {
		// Colour codes are stripped from the boss name but not from the argument; returns null
		// when nothing matches.
		return this.bosses.stream().filter(boss -> ChatColor.stripColor(boss.getName()).equals(name)).findFirst().orElse(null);
	}
}
