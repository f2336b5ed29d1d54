/*
 * Keeps an in-game clock and date that only move forward one step at a time: minutes roll into
 * hours, the midnight am flip rolls into days, and days roll into the next Month. The running task
 * calls addMinute and then reads the getters to match registered CActions. Minutes count tens, so
 * an hour has six steps.
 */
package me.fenrorex.hypixelskyblock.time;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import me.fenrorex.hypixelskyblock.time.events.CAction;

import org.bukkit.Bukkit;

public class Calendar {

    /**
     * Backed by a HashSet, so registered actions are visited in no fixed order and adding the same
     * instance twice keeps one entry.
     */
    private Set<CAction> actions;
    private Month month;
    private int hour;
    /**
     * Holds 0 to 5; getTime appends a 0, so 3 shows as 30.
     */
    private int minute;
    private int day;
    private boolean am;

    public Calendar(Month month, int hour, int minute) {
        this.month = month;
        this.hour = hour;
        this.minute = minute;
        this.day = 1;
        am = true;
        actions = new HashSet<>();
    }

    public void setMonth(Month month) {
        this.month = month;
    }

    public int getHour() {
        return this.hour;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * Six steps make an hour: minute 5 plus one gives 6, which moves the hour forward and resets
     * to 0.
     */
    public void addMinute() {
        minute++;
        if (this.minute >= 6) {
            this.addHour();
            this.minute = 0;
        }

    }

    /**
     * Hours run 1 to 12. Reaching 12 flips am/pm, and only the flip to am starts a new day: 11pm
     * goes to 12am and calls addDay, while 12am goes to 1am with the day unchanged.
     */
    public void addHour() {
        hour += 1;
        if (this.hour == 12) {
            am = !am;
            if (am) {
                this.addDay();
            }
        }
        if (this.hour > 12) {
            this.hour = 1;
        }
    }

    /**
     * Past the month's length, the day goes back to 1 and the month moves to the next enum
     * constant. FEBRUARY sits at index 11, so (11 + 1) % 12 picks MARCH.
     */
    public void addDay() {
        this.day++;
        if (day > month.getDays()) {
            day = 1;
            int index = 0;
            for (Month m : Month.values()) {
                if (m == month) {
                    break;
                }
                index++;
            }
            // wraps around to the first month after the last one
            month = Month.values()[(index + 1) % Month.values().length];
        }
    }

    /**
     * Leaves am and month as they are. Out-of-range input is only logged, and day is checked
     * against the current month's length.
     */
    public void setTime(int day, int hour, int minute) {
        if (hour > 12 || minute > 5 || hour < 1 || minute < 0 || day < 1 || day > month.getDays()) {
            Bukkit.getLogger().log(Level.WARNING, "An invalid value was set for time");
            return;
        }
        this.hour = hour;
        this.minute = minute;
        this.day = day;
    }

    /**
     * With hour 3, minute 3 and am false, this gives 3:30pm.
     */
    public String getTime() {
        String time = hour + ":" + minute + "0";
        if (am) {
            time += "am";
        } else {
            time += "pm";
        }
        return time;
    }

    public void addCAction(CAction action) {
        actions.add(action);
    }

    /**
     * This is a read-only view over the live set, so actions added later appear in it and changes
     * must go through addCAction.
     */
    public Set<CAction> getCalendarAction() {
        return Collections.unmodifiableSet(actions);
    }

    public Month getMonth() {
        return this.month;
    }

    public int getDay() {
        return this.day;
    }

    public boolean getAm() {
        return am;
    }
}
