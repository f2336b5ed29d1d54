// Stand-in for the Spigot 1.8.8 server (NMS v1_8_R3): only what the plugin uses.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity's values by index, as the server sends them to the players.
 */
public class DataWatcher {

	private final Map<Integer, Object> values = new HashMap<>();

	public void watch(int index, Object value) {
		values.put(index, value);
	}

	public byte getByte(int index) {
		return (Byte) values.get(index);
	}
}
