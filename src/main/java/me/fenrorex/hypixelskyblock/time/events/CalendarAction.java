/*
 * Stores a fixed schedule for a CAction, turning Hour and Minute values into the ints that
 * CalendarRunnable compares with the Calendar. Subclasses only supply onComplete.
 */
package me.fenrorex.hypixelskyblock.time.events;

import javax.annotation.Nullable;

import me.fenrorex.hypixelskyblock.time.Month;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;

public abstract class CalendarAction implements CAction {

    private final int[] day;
    private final int hour;
    private final int minute;
    private boolean am;
    private final Month month;

    /**
     * No month is set, so the day array alone decides which days the action runs.
     */
    public CalendarAction(boolean am, int[] day, Hour hour, Minute minute) {
        this(am, null, day, hour, minute);
    }

    /**
     * With a non-null month, CalendarRunnable never reads the days, so the action fires every day
     * of that month.
     */
    public CalendarAction(boolean am, Month month, int[] day, Hour hour, Minute minute) {
        this.day = day;
        this.hour = hour.getTime();
        this.minute = minute.getTime();
        this.month = month;
        this.am = am;
    }

    @Override
    public int[] getDays() {
        // Returns the stored array itself, so later changes to the array passed in also change the
        // schedule.
        return day;
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public int getMinute() {
        return minute;
    }

    @Override
    @Nullable
    public Month getMonth() {
        return month;
    }

    @Override
    public boolean am() {
        return am;
    }
}
