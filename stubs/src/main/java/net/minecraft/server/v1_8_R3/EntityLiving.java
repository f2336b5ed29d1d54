// Stand-in for the Spigot 1.8.8 server (NMS v1_8_R3): only what the plugin uses.
package net.minecraft.server.v1_8_R3;

public class EntityLiving {

	protected final World world;
	private final DataWatcher datawatcher = new DataWatcher();

	public EntityLiving(World world) {
		this.world = world;
	}

	public DataWatcher getDataWatcher() {
		return datawatcher;
	}
}
