/*
 * Keeps each player's open menu provider and its contents, and once init runs, calls every
 * provider's update with that player's contents on each server tick.
 */
package me.fenrorex.hypixelskyblock.util.inventory.inv;

import java.util.HashMap;
import java.util.Map;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.util.inventory.inv.content.InventoryContents;
import me.fenrorex.hypixelskyblock.util.inventory.inv.content.InventoryProvider;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Holds the menus open per player and updates them every tick.
 */
public class InventoryManager {

    private final HypixelSkyblock plugin;
    private final Map<Player, InventoryProvider> providers = new HashMap<>();
    private final Map<Player, InventoryContents> contents = new HashMap<>();

    public InventoryManager(HypixelSkyblock plugin) {
        this.plugin = plugin;
    }

    /**
     * Each call schedules another repeating task, which starts after one tick.
     */
    public void init() {
        new BukkitRunnable() {
            @Override
            public void run() {
                // Contents come from the second map under the same player; with no entry there,
                // the HashMap gives null to update.
                providers.forEach((player, provider) -> provider.update(player, contents.get(player)));
            }
        }.runTaskTimer(plugin, 1, 1);
    }
}
