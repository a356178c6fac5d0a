/*
 * Checks FireBalls through Example's helpers by comparing click's summary string or Steve's
 * launched list with expected values; config edits and lastTimes entries carry over between clicks
 * within one test.
 */
package com.landerix.Fireball;

import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.Test;

// Each test on a new example server
public class FireBallsTest extends Example {

	String click(float pitch, int charges) {
		return click(steve(pitch, charges), Action.RIGHT_CLICK_AIR);
	}

	@Test
	public void rightClickThrows() {
		assertEquals("1 4 0.00 0.00 []", click(0, 5));
		// Under the default config the thrown fireball gets yield 2; getPlayer finds the Steve
		// made just above.
		assertEquals(2, server.getPlayer("Steve").launched.get(0).yield, 0);
	}

	@Test
	public void commandLaunchesFromNamedPlayer() {
		Player p = steve(0, 0);
		assertFalse(command());
		assertFalse(command("Alex"));
		assertTrue(command("Steve"));
		assertEquals(1, p.launched.size());
	}

	@Test
	public void whoMayThrowAtWhatCostAndHowOften() {
		assertEquals("0 5 0.00 0.00 []", click(steve(0, 5), Action.LEFT_CLICK_AIR));
		Player p = steve(0, 5);
		p.permissions.clear();
		assertEquals("0 5 0.00 0.00 [§6[FireBalls] §cNo permission.]", click(p, Action.RIGHT_CLICK_BLOCK));
		// At a cost of two charges, two allow one throw and leave 0, while one charge is refused.
		plugin.getConfig().put("fireballamount", 2);
		assertEquals("1 0 0.00 0.00 []", click(0, 2));
		assertEquals("0 1 0.00 0.00 []", click(0, 1));
		p = steve(0, 3);
		p.permissions.add("fireball.infinite");
		assertEquals("1 3 0.00 0.00 []", click(p, Action.RIGHT_CLICK_AIR));
		p = steve(0, 5);
		// A last throw 1.1 s ago keeps both clicks from throwing, and only one wait message is
		// recorded.
		plugin.lastTimes.put(p, System.currentTimeMillis() - 1100);
		click(p, Action.RIGHT_CLICK_AIR);
		plugin.getConfig().put("verbose", false);
		assertEquals("0 5 0.00 0.00 [§6[FireBalls] §cWait 1s.]", click(p, Action.RIGHT_CLICK_AIR));
	}

	@Test
	public void pitchPushesAndAirUnderFeetThrowsTwice() {
		world.add("0,64,3");
		assertEquals("1 4 1.50 0.98 []", click(75, 5));
		assertEquals("1 4 1.50 -0.42 []", click(45, 5));
		assertEquals("1 4 2.20 0.46 []", click(85, 5));
		assertEquals("1 4 0.20 -0.19 []", click(20, 5));
		world.clear();
		// With no block under his feet, one click launches two fireballs yet spends only one
		// charge.
		assertEquals("2 4 0.00 0.00 []", click(0, 5));
	}
}
