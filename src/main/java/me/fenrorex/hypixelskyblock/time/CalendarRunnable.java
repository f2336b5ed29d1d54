/*
 * Each run moves the shared Calendar one minute step, then fires every action whose hour, minute
 * and am flag match the new time. It also needs either a matching month or, when the action has no
 * month, a day list holding the current day. How often it runs is set by whoever schedules it.
 */
package me.fenrorex.hypixelskyblock.time;

import me.fenrorex.hypixelskyblock.time.events.CAction;

import org.bukkit.scheduler.BukkitRunnable;

public class CalendarRunnable extends BukkitRunnable {

    private Calendar calendar;

    public CalendarRunnable(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void run() {
        // The tick comes before the check, so the starting time itself is never matched on the
        // first run.
        calendar.addMinute();

        for (CAction action : calendar.getCalendarAction()) {
            if (calendar.getHour() == action.getHour() && calendar.getMinute() == action.getMinute()) {
                if (action.am() == calendar.getAm()) {
                    if (action.getMonth() != null) {
                        if (action.getMonth() == calendar.getMonth()) {
                            action.onComplete();
                        }
                    } else {
                        boolean execute = false;
                        // Scans the whole array, so a day listed twice still fires the action only
                        // once.
                        for (int day : action.getDays()) {
                            if (day == calendar.getDay()) {
                                execute = true;
                            }
                        }
                        if (execute) {
                            action.onComplete();
                        }
                    }
                }
            }
        }
    }
}
