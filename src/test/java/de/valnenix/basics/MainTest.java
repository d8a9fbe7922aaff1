package de.valnenix.basics;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.*;
import org.junit.*;

import standin.*;

public class MainTest {
	private StandInServer server;
	private StandInPlayer player;

	@Before
	public void start() throws Exception {
		server = new StandInServer("target/classes");
		player = server.player;
	}

	/**
	 * Returns the newest message after the line runs; if no message was sent at all, get(-1)
	 * throws IndexOutOfBoundsException.
	 */
	private String type(String line) {
		server.dispatch(line);
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	public void healFillsHealth() {
		player.maxHealth = 24;
		player.health = 5;
		assertTrue(type("/heal").endsWith("healed"));
		assertEquals(24, player.health, 0);
	}

	@Test
	public void eatFillsFood() {
		player.food = 3;
		type("/eat");
		assertEquals(20, player.food);
	}

	@Test
	public void gameModesSwitch() {
		// Goes from SPECTATOR down to SURVIVAL, so each switch leaves the current mode; the label
		// is the lowercased enum name, such as /adventure.
		for (int i = 3; i >= 0; i--) {
			type("/" + GameMode.values()[i].name().toLowerCase());
			assertEquals(GameMode.values()[i], player.mode);
		}
	}

	@Test
	public void whitelistToggles() {
		type("/wl");
		assertTrue(server.hasWhitelist());
		type("/wl");
		assertFalse(server.hasWhitelist());
	}

	@Test
	public void flyToggles() {
		type("/fly");
		assertTrue(player.flying && player.allowFlight);
		player.flying = false;
		assertTrue(type("/fly").endsWith("no longer fly"));
		assertFalse(player.flying || player.allowFlight);
	}

	@Test
	public void inventoriesOpen() {
		server.dispatch("/wb");
		assertEquals("workbench", player.open.toString());
		server.dispatch("/ench");
		assertEquals("enchanting table", player.open.toString());
		server.dispatch("/ender");
		assertSame(player.getEnderChest(), player.open);
	}

	@Test
	public void basicsCreditsOrHelps() {
		player.food = 3;
		assertTrue(type("/basics").contains("Devfox"));
		assertEquals(20, player.food);
		server.dispatch("/basics help");
		assertTrue(player.messages.toString().contains("https://plugins.example/resources/basics/"));
	}

	@Test
	public void posShowsBlocks() {
		player.location = new Location(-1.5, 64.2, 10.7);
		// Each axis is floored: -1.5 gives -2, 64.2 gives 64 and 10.7 gives 10.
		assertTrue(type("/pos").endsWith("x: -2 y: 64 z: 10"));
	}

	@Test
	public void walkspeedToggles() {
		type("/walkspeed");
		assertEquals(1.0F, player.walkSpeed, 0);
		type("/walkspeed");
		assertEquals(0.2F, player.walkSpeed, 0);
	}

	@Test
	public void flyspeedToggles() {
		type("/flyspeed");
		assertEquals(1.0F, player.flySpeed, 0);
		type("/flyspeed");
		assertEquals(0.1F, player.flySpeed, 0);
	}

	@Test
	public void consoleGetsUsage() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Without a leading slash the console is the sender and prints to System.out; the expected
		// /heal is what the server sends when onCommand returns false.
		server.dispatch("heal");
		System.setOut(stdout);
		assertEquals("/heal", out.toString().trim());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	public void permissionGuardsAllButBasics() throws Exception {
		// With only basics.pos granted, hasPermission refuses every other name.
		server = new StandInServer("target/classes", "basics.pos");
		player = server.player;
		player.health = 5;
		player.food = 3;
		server.dispatch("/heal");
		assertEquals(5, player.health, 0);
		assertTrue(player.messages.isEmpty());
		assertTrue(type("/basics").contains("Devfox"));
		assertEquals(3, player.food);
	}
}
