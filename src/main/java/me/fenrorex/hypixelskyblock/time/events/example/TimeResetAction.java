/*
 * A sample action that sets each world's time to 18000 when the Calendar reaches 12:00am.
 */
package me.fenrorex.hypixelskyblock.time.events.example;

import java.util.stream.IntStream;

import me.fenrorex.hypixelskyblock.time.events.CalendarAction;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class TimeResetAction extends CalendarAction {

    public TimeResetAction() {
        // Runs at every midnight, on each day a month can have.
        super(true, IntStream.rangeClosed(1, 31).toArray(), Hour.TWELVE, Minute.ZERO);
    }

    /**
     * 12am is reached right after addDay has moved the date, so the day check sees the new day,
     * and listing 1 to 31 covers every month length.
     */
    @Override
    public void onComplete() {
        for (World world : Bukkit.getWorlds()) {
            world.setTime(18000);
        }
    }
}
