/*
 * Drives the in-game calendar: the plugin's clock on a running server, the rollovers of ten
 * minutes, hours, half-days, days and months, the range checks of setTime, and which calendar
 * actions fire.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.fenrorex.hypixelskyblock.time.Calendar;
import me.fenrorex.hypixelskyblock.time.CalendarRunnable;
import me.fenrorex.hypixelskyblock.time.Month;
import me.fenrorex.hypixelskyblock.time.events.CalendarAction;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

class CalendarTest extends ServerTestBase {

	@Test
	void blackAuctionCompletesAtElevenFiftyPmOnDayOne() {
		server.join("Steve");
		assertEquals("11:50am", main.getCalender().getTime());
		assertEquals(Month.MARCH, main.getCalender().getMonth());
		// The first tick moves 11:50am to 12:00pm, and each later step takes 160 ticks. The 71
		// steps to 11:50pm therefore end on tick 1 + 71 × 160 = 11361, so one tick short nothing
		// has completed.
		server.tick(11360);
		assertFalse(output().contains("complete"));
		server.tick(1);
		assertEquals("11:50pm", main.getCalender().getTime());
		assertEquals(1, main.getCalender().getDay());
		assertTrue(output().contains("[Steve] complete\ncomplete\n"));
		World world = Bukkit.getWorlds().get(0);
		// At 12:00am the world is set to 18000 again, even after being reset to 0.
		world.setTime(0);
		server.tick(160);
		assertEquals("12:00am", main.getCalender().getTime());
		assertEquals(18000, world.getTime());
	}

	@Test
	void clockRollsOverMinutesHoursHalvesDaysAndMonths() {
		Calendar calendar = new Calendar(Month.FEBRUARY, Hour.ELEVEN.getTime(), Minute.FIVE.getTime());
		// Minute 5 is :50, so one step from 11:50am gives 12:00pm while the day stays 1.
		calendar.addMinute();
		assertEquals("12:00pm", calendar.getTime());
		assertEquals(1, calendar.getDay());
		calendar.addHour();
		assertEquals("1:00pm", calendar.getTime());
		// Day 28 of February at 11:50pm; the next step passes midnight into March day 1, so
		// February has 28 days here.
		calendar.setTime(28, 11, 5);
		calendar.addMinute();
		assertEquals("12:00am", calendar.getTime());
		assertEquals(Month.MARCH, calendar.getMonth());
		assertEquals(1, calendar.getDay());
	}

	@Test
	void setTimeRefusesValuesOutOfRange() {
		Calendar calendar = new Calendar(Month.FEBRUARY, 3, 2);
		int[][] refused = { { 29, 3, 2 }, { 0, 3, 2 }, { 1, 13, 2 }, { 1, 0, 2 }, { 1, 3, 6 }, { 1, 3, -1 } };
		for (int[] time : refused) {
			calendar.setTime(time[0], time[1], time[2]);
			assertEquals("3:20am", calendar.getTime());
			assertEquals(1, calendar.getDay());
		}
		// Each refused value prints the warning once; splitting with limit -1 gives one more piece
		// than there are matches.
		assertEquals(refused.length, output().split("An invalid value was set for time", -1).length - 1);
		// The upper bounds 28, 12 and 5 are accepted.
		calendar.setTime(28, 12, 5);
		assertEquals("12:50am", calendar.getTime());
		assertEquals(28, calendar.getDay());
	}

	@Test
	void runnableFiresTheActionsThatMatchTheNewTime() {
		Calendar calendar = new Calendar(Month.MARCH, Hour.ELEVEN.getTime(), Minute.FOUR.getTime());
		Counter dayOne = new Counter(true, null, 1);
		Counter dayTwo = new Counter(true, null, 2);
		Counter pm = new Counter(false, null, 1);
		Counter march = new Counter(true, Month.MARCH, 9);
		Counter april = new Counter(true, Month.APRIL, 1);
		for (Counter counter : new Counter[] { dayOne, dayTwo, pm, march, april }) {
			calendar.addCAction(counter);
		}
		CalendarRunnable runnable = new CalendarRunnable(calendar);
		// From 11:40am, one run reaches 11:50am on March day 1. The day-one action fires, and so
		// does the March action set for day 9, while the day-two, pm and April ones do not.
		runnable.run();
		assertEquals(1, dayOne.runs);
		assertEquals(0, dayTwo.runs + pm.runs + april.runs);
		assertEquals(1, march.runs);
		// The second run moves past 11:50, so nothing fires again.
		runnable.run();
		assertEquals(1, dayOne.runs);
		assertEquals(1, march.runs);
	}

	/**
	 * An action at 11:50 on one day, or every day of a month.
	 */
	private static final class Counter extends CalendarAction {

		/**
		 * How many times onComplete has run.
		 */
		private int runs;

		Counter(boolean am, Month month, int day) {
			super(am, month, new int[] { day }, Hour.ELEVEN, Minute.FIVE);
		}

		@Override
		public void onComplete() {
			runs++;
		}
	}
}
