// Stand-in for the Spigot 1.8.8 server (NMS v1_8_R3): only what the plugin uses.
package net.minecraft.server.v1_8_R3;

public class EntityMagmaCube extends EntityLiving {

	public EntityMagmaCube(World world) {
		super(world);
	}
}
