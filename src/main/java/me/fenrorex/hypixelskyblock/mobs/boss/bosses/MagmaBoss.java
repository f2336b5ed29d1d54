/*
 * Subclasses the server's magma cube entity, passing the world straight to its constructor.
 */
package me.fenrorex.hypixelskyblock.mobs.boss.bosses;

import net.minecraft.server.v1_8_R3.EntityMagmaCube;
import net.minecraft.server.v1_8_R3.World;

public class MagmaBoss extends EntityMagmaCube {

	public MagmaBoss(final World world) {
		super(world);
	}

}
