/*
 * Drives the DiscoBoots plug-in end to end through an in-process Server: each test enables it from
 * plugin.yml, then issues /disco commands and move events and checks inventories, messages,
 * recorded particles and world entities. JUnit makes a fresh MainTest per test, so each test gets
 * its own Server, World and spot, and the Server constructor makes that instance the one Bukkit
 * returns. The move helper fires one PlayerMoveEvent and then advances the scheduler, so delayed
 * work such as the firework can be checked at an exact tick.
 */
package de.Belvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Test;

public class MainTest {

	private final Server server = new Server();
	private final World world = new World();
	private final Location spot = new Location(world, 10, 64, -3);

	/**
	 * Returns what the plug-in printed while loading; the finally block puts System.out back even
	 * if loading throws, so later output is not swallowed.
	 */
	private String enable() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			server.loadPlugin();
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/**
	 * Ticks counts scheduler steps after the event; zero samples only what the handler does
	 * straight away and leaves delayed tasks pending.
	 */
	private void move(Player player, int ticks) {
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		for (int tick = 0; tick < ticks; tick++) {
			server.getScheduler().tick();
		}
	}

	@Test
	public void loadsFromPluginYmlAndPrintsLoaded() throws Exception {
		// Cleared first so the instanceof check shows that this load set the static field, not an
		// earlier test.
		Main.plugin = null;
		assertEquals("[DiscoBoots] LOADED!", enable());
		assertTrue(Main.plugin instanceof Main);
	}

	@Test
	public void discoGivesBootsOnlyToPlayersWithPermission() throws Exception {
		enable();
		Player dj = new Player("dj", spot, "disco.use");
		Player guest = new Player("guest", spot);
		CommandSender console = new CommandSender("CONSOLE");

		// The command returns false even when it works, so success is judged by the boots in slot
		// 0 and the message.
		assertFalse(server.dispatchCommand(dj, "/disco"));
		ItemStack boots = dj.getInventory().getContents().get(0);
		assertEquals(Material.DIAMOND_BOOTS, boots.getType());
		assertEquals("§8Belvezo", boots.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("§aDisco-Boots"), boots.getItemMeta().getLore());
		assertEquals(Arrays.asList("§8You got some Disco-Boots!"), dj.getMessages());

		// Without disco.use, and from a console that is not a Player, nothing may happen at all:
		// no item and not even an error message.
		assertFalse(server.dispatchCommand(guest, "/disco"));
		assertFalse(server.dispatchCommand(console, "/disco"));
		assertEquals(Collections.emptyList(), guest.getInventory().getContents());
		assertEquals(Collections.emptyList(), guest.getMessages());
		assertEquals(Collections.emptyList(), console.getMessages());
	}

	@Test
	public void movingInDiscoBootsDressesPlayerAndFiresAfterFiveTicks() throws Exception {
		enable();
		Player dj = new Player("dj", spot, "disco.use");
		server.dispatchCommand(dj, "/disco");
		// The given boots must sit in the boots slot for a move to count.
		dj.getInventory().setBoots(dj.getInventory().getContents().get(0));

		// Four ticks after one move: the armour is on and one heart particle is recorded, but the
		// firework must not exist yet.
		move(dj, 4);
		assertEquals("§8Disco-Helmet", dj.getInventory().getHelmet().getItemMeta().getDisplayName());
		assertEquals("§8Disco-Chestplate", dj.getInventory().getChestplate().getItemMeta().getDisplayName());
		assertEquals("§8Disco-Leggings", dj.getInventory().getLeggings().getItemMeta().getDisplayName());
		assertEquals(Material.LEATHER_LEGGINGS, dj.getInventory().getLeggings().getType());
		// World records offsets and speed as doubles, so 0.1f shows as 0.10000000149011612, not
		// 0.1.
		String tenth = String.valueOf((double) 0.1f);
		assertEquals(Arrays.asList("1x HEART at " + spot + " offset " + tenth + "/" + tenth + "/" + tenth + " speed " + tenth), world.getParticles());
		assertEquals(Collections.emptyList(), world.getEntities());

		// The fifth tick brings the delayed firework, spawned at the player's location.
		server.getScheduler().tick();
		assertEquals(1, world.getEntities().size());
		assertTrue(world.getEntities().get(0) instanceof Firework);
		assertEquals(spot, world.getEntities().get(0).getLocation());

		// over 300 moves each piece shows all eleven colours
		Set<Color> helmets = EnumSet.noneOf(Color.class), chestplates = EnumSet.noneOf(Color.class), leggings = EnumSet.noneOf(Color.class);
		for (int i = 0; i < 300; i++) {
			move(dj, 0);
			helmets.add(((LeatherArmorMeta) dj.getInventory().getHelmet().getItemMeta()).getColor());
			chestplates.add(((LeatherArmorMeta) dj.getInventory().getChestplate().getItemMeta()).getColor());
			leggings.add(((LeatherArmorMeta) dj.getInventory().getLeggings().getItemMeta()).getColor());
		}
		assertEquals(EnumSet.allOf(Color.class), helmets);
		assertEquals(EnumSet.allOf(Color.class), chestplates);
		assertEquals(EnumSet.allOf(Color.class), leggings);
	}

	@Test
	public void ownArmourAndBootsGoToInventoryOrDropWhenFull() throws Exception {
		enable();
		Player dj = new Player("dj", spot, "disco.use");
		server.dispatchCommand(dj, "/disco");
		dj.getInventory().setBoots(dj.getInventory().getContents().get(0));
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET), chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		dj.getInventory().setHelmet(helmet);
		dj.getInventory().setChestplate(chestplate);
		// The boots from /disco stay in the list at slot 0 (setBoots does not remove them), so
		// this stops at 35 of 36 slots, leaving exactly one free.
		while (dj.getInventory().getContents().size() < 35) {
			dj.getInventory().addItem(new ItemStack(Material.DIAMOND_BOOTS));
		}

		move(dj, 0);
		move(dj, 0);
		// One of the player's own pieces fits into the last slot and the other is dropped in the
		// world; there is no firework because the scheduler never ticked.
		assertEquals(36, dj.getInventory().getContents().size());
		assertEquals(helmet, dj.getInventory().getContents().get(35));
		assertEquals(1, world.getEntities().size());
		assertEquals(chestplate, ((Item) world.getEntities().get(0)).getItemStack());

		// With the inventory now full, the new boots from /disco are dropped as the second entity.
		server.dispatchCommand(dj, "/disco");
		assertEquals("§8Belvezo", ((Item) world.getEntities().get(1)).getItemStack().getItemMeta().getDisplayName());
	}

	@Test
	public void movingWithoutDiscoBootsChangesNothing() throws Exception {
		enable();
		Player barefoot = new Player("barefoot", spot);
		Player plainBoots = new Player("plain", spot);
		plainBoots.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));

		// Five ticks each is enough for a firework to appear had either move counted.
		move(barefoot, 5);
		move(plainBoots, 5);
		assertNull(barefoot.getInventory().getHelmet());
		assertNull(plainBoots.getInventory().getHelmet());
		assertEquals(Collections.emptyList(), world.getParticles());
		assertEquals(Collections.emptyList(), world.getEntities());
	}
}
