package me.fenrorex.hypixelskyblock.time.times;

/**
 * Minute steps of ten minutes, in Calendar's units: 0 to 5.
 */
public enum Minute {
    ZERO(0), ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    private int time;

    Minute(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
