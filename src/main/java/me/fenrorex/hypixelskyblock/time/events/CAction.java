package me.fenrorex.hypixelskyblock.time.events;

import me.fenrorex.hypixelskyblock.time.Month;

/**
 * A scheduled action matched by CalendarRunnable. Hour is 1 to 12 and minute is 0 to 5, in
 * Calendar's units.
 */
public interface CAction {

    /**
     * @return The days of the month the action runs on
     */
    int[] getDays();

    int getHour();

    int getMinute();

    /**
     * If set, the action runs every day of this month and the days are ignored
     *
     * @return month. Can be null
     */
    Month getMonth();

    /**
     * Check if it is morning
     *
     * @return true if it is morning, false if it is afternoon
     */
    boolean am();

    /**
     * Called on the server thread that runs the calendar task, once per matching step.
     */
    void onComplete();
}
