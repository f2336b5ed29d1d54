/*
 * Keeps two corner locations per player for marking out an area, each stored as a clone so later
 * changes to the caller's Location leave the selection alone. Both getters return null until that
 * corner is set, and quitting clears both corners.
 */
package me.fenrorex.hypixelskyblock.selection;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class SelectionManager implements Listener {
    private HashMap<Player, Location> loc1 = new HashMap<Player, Location>();
    private HashMap<Player, Location> loc2 = new HashMap<Player, Location>();

    public Location getLoc1(Player p) {
        return loc1.get(p);
    }

    public Location getLoc2(Player p) {
        return loc2.get(p);
    }

    public void setLoc1(Player p, Location loc) {
        loc1.put(p, loc.clone());
    }

    public void setLoc2(Player p, Location loc) {
        loc2.put(p, loc.clone());
    }

    /**
     * Players are map keys, so removing them on quit keeps departed Player objects out of both
     * maps; this only runs once the instance is registered as a listener.
     */
    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if (loc1.containsKey(p))
            loc1.remove(p);
        if (loc2.containsKey(p))
            loc2.remove(p);
    }

}
