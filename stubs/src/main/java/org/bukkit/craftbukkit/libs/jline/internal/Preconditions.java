// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.libs.jline.internal;

public final class Preconditions {

	private Preconditions() {
	}

	public static <T> T checkNotNull(T reference) {
		if (reference == null) {
			throw new NullPointerException();
		}
		return reference;
	}
}
