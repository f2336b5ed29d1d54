package me.fenrorex.hypixelskyblock.time.times;

/**
 * Hours of the 12-hour dial, in Calendar's units: 1 to 12.
 */
public enum Hour {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5), SIX(6), SEVEN(7), EIGHT(8), NINE(9), TEN(10), ELEVEN(11), TWELVE(12);

    private int time;

    Hour(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
