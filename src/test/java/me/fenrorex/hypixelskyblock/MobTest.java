/*
 * Spawns plugin entities in the first world and checks them: a hologram armour stand, a custom
 * mob's name, data watcher value and rewards, boss lookup by name, and the magma boss's data
 * watcher.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;

import me.fenrorex.hypixelskyblock.mobs.SkyblockMob;
import me.fenrorex.hypixelskyblock.mobs.boss.Boss;
import me.fenrorex.hypixelskyblock.mobs.boss.BossManager;
import me.fenrorex.hypixelskyblock.mobs.boss.bosses.MagmaBoss;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;
import me.fenrorex.hypixelskyblock.util.Hologram;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MobTest extends ServerTestBase {

	@Test
	void hologramSpawnsAnInvisibleStandWithoutGravityShowingTheTitle() {
		World world = Bukkit.getWorlds().get(0);
		new Hologram("&6Shop", new Location(world, 1, 65, 1)).build();
		// The new world holds no other entity, so the hologram's stand is first.
		ArmorStand stand = (ArmorStand) world.getEntities().get(0);
		assertFalse(stand.isVisible());
		assertFalse(stand.hasGravity());
		assertEquals("\u00A76Shop", stand.getCustomName());
		assertTrue(stand.isCustomNameVisible());
	}

	@Test
	void mobSpawnsNamedWithItsDataWatcherSetAndKeepsRewardCopies() {
		// An empty anonymous subclass, enough to call spawn.
		SkyblockMob zombie = new SkyblockMob(5, 20, EntityType.ZOMBIE, "Zombie", 1, true, new HashSet<>()) {
		};
		Location loc = new Location(Bukkit.getWorlds().get(0), 3, 64, 3);
		Entity entity = zombie.spawn(loc);
		assertEquals(EntityType.ZOMBIE, entity.getType());
		assertEquals(loc.toString(), entity.getLocation().toString());
		// Spawning sets data watcher index 15 to 1.
		assertEquals(1, ((CraftLivingEntity) entity).getHandle().getDataWatcher().getByte(15));
		// The shown name is Custom Mob, not the Zombie passed in.
		assertEquals("Custom Mob", entity.getCustomName());

		ItemStack reward = new ItemStack(Material.HOPPER);
		zombie.addReward(reward);
		// Changing the caller's stack after addReward leaves the stored reward at amount 1, so the
		// mob holds a copy.
		reward.setAmount(5);
		assertEquals(1, zombie.getRewards().iterator().next().getAmount());
		// getRewards is read-only.
		assertThrows(UnsupportedOperationException.class, () -> zombie.getRewards().clear());
	}

	@Test
	void bossManagerFindsBossesByNameWithoutColourCodes() {
		Boss boss = new Boss(null, 500, EntityType.MAGMA_CUBE, true, "\u00A7cMagma Boss", new int[] { 1 }, Hour.ONE, Minute.ZERO, 10,
				new HashSet<>()) {
		};
		BossManager bosses = new BossManager();
		bosses.addBoss(boss);
		// The boss name carries a colour code, but lookup matches the plain text, and an unknown
		// name gives null.
		assertSame(boss, bosses.getBoss("Magma Boss"));
		assertNull(bosses.getBoss("Dragon"));
		assertEquals(0, boss.getDropCoins());

		// Built directly on the world's server handle rather than through spawn.
		MagmaBoss magma = new MagmaBoss(((CraftWorld) Bukkit.getWorlds().get(0)).getHandle());
		// A byte watched at index 15 is read back as stored.
		magma.getDataWatcher().watch(15, (byte) 1);
		assertEquals(1, magma.getDataWatcher().getByte(15));
	}
}
