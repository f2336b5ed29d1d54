/*
 * Base for managers: each instance fetches the plugin at construction, and subclasses supply
 * enabled and disable.
 */
package me.fenrorex.hypixelskyblock.manager;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;

public abstract class Manager implements IManager {

	protected HypixelSkyblock main;

	public Manager() {
		this.main = HypixelSkyblock.getPlugin(HypixelSkyblock.class);
	}

	public abstract void enabled();

	public abstract void disable();

}
