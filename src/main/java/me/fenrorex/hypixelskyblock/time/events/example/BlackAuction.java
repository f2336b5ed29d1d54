/*
 * A sample action that sends complete to each online player and to the console, in the pm half at
 * Hour.ELEVEN and Minute.FIVE on the listed days.
 */
package me.fenrorex.hypixelskyblock.time.events.example;

import me.fenrorex.hypixelskyblock.time.events.CalendarAction;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BlackAuction extends CalendarAction {

    public BlackAuction() {
        // false selects pm. Day 29 never matches in FEBRUARY, because the Calendar's day there
        // stays at 28 or below.
        super(false, new int[]{1, 4, 7, 10, 13, 16, 19, 21, 23, 26, 29}, Hour.ELEVEN, Minute.FIVE);
    }

    @Override
    public void onComplete() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.sendMessage("complete");
        }
        Bukkit.getConsoleSender().sendMessage("complete");
    }

}
