/*
 * Lists twelve months from MARCH to FEBRUARY. Calendar.addDay uses this declaration order to pick
 * the next month, and getDays bounds its day counter, with FEBRUARY fixed at 28.
 */
package me.fenrorex.hypixelskyblock.time;

public enum Month {
    MARCH(31, "Early Spring"), APRIL(30, "Spring"), MAY(31, "Late Spring"), JUNE(30, "Early Summer"), JULY(31, "Summer"), AUGUST(31, "Late Summer"),
    SEPTEMBER(30, "Early Autumn"), OCTOBER(31, "Autumn"), NOVEMBER(30, "Late Autumn"), DECEMBER(31, "Early Winter"), JANUARY(31, "Winter"),
    FEBRUARY(28, "Late Winter");

    private int days;
    private String season;

    Month(int days, String season) {
        this.days = days;
        this.season = season;
    }

    public int getDays() {
        return days;
    }

    public String getSeason() {
        return this.season;
    }
}
