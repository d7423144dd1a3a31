/*
 * Drives the IceTouch plug-in through the stub server: each test lays out blocks, makes a player
 * holding an item with some permissions, fires a block break, a boat collision or a command, then
 * checks block types, world drops, item wear and chat messages. The server, its one world and that
 * world's drop list are fields. JUnit 4 builds a fresh test instance for every test method, so no
 * state carries over between tests, and enable() loads the plug-in before each one. The material
 * placed under each block lets the tests tell ice over a solid block from ice over air.
 */
package me.lorreria.IceTouch;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class IceTouchTest {
	private final Server server = new Server();
	private final World world = server.getWorld();

	@Before
	public void enable() throws Exception {
		server.enablePlugin();
	}

	/**
	 * Hands the player ten of the item, so later checks can see wear as a smaller amount; with
	 * silkTouch the stack gets Silk Touch at level 1.
	 */
	private Player player(Material item, boolean silkTouch, String... permissions) {
		Player player = new Player("steve", permissions);
		player.setItemInHand(new ItemStack(item, 10));
		if (silkTouch) {
			player.getItemInHand().addEnchantment(Enchantment.SILK_TOUCH, 1);
		}
		return player;
	}

	/**
	 * Puts type at y 64 above below at y 63 in column x, z 0. Calling it again for the same x
	 * overwrites both cells, so a test can reset ice that an earlier step melted.
	 */
	private Block block(int x, Material below, Material type) {
		world.getBlockAt(x, 63, 0).setType(below);
		Block block = world.getBlockAt(x, 64, 0);
		block.setType(type);
		return block;
	}

	@Test
	public void silkTouchDropsIce() {
		Block ice = block(0, AIR, ICE);
		server.breakBlock(player(DIAMOND_PICKAXE, true, "icetouch.use"), ice);
		assertEquals(AIR, ice.getType());
		assertEquals(1, world.getDrops().size());
		assertEquals(ICE, world.getDrops().get(0).getType());
		assertEquals(1, world.getDrops().get(0).getAmount());
	}

	@Test
	public void silkTouchWithoutMinePermissionDropsNothing() {
		Player player = player(DIAMOND_PICKAXE, true);
		// The stub server sets AIR only on a break whose event isn't cancelled, so the WATER
		// checked over stone must come from the plug-in itself.
		Block overStone = block(0, STONE, ICE), overAir = block(1, AIR, ICE), packed = block(2, STONE, PACKED_ICE);
		for (Block block : new Block[] { overStone, overAir, packed }) {
			server.breakBlock(player, block);
		}
		assertEquals(WATER, overStone.getType());
		assertEquals(AIR, overAir.getType());
		assertEquals(AIR, packed.getType());
		assertTrue(world.getDrops().isEmpty());
		// A break without Silk Touch and without permissions is checked too: it is left alone and
		// ends as AIR.
		Block plain = block(3, STONE, ICE);
		server.breakBlock(player(DIAMOND_PICKAXE, false), plain);
		assertEquals(AIR, plain.getType());
	}

	/**
	 * Lays ice at x 2, 1 and 0 and runs the boat into x 0; the types expected at x 1 and x 2 show
	 * how far ahead the rider's item melted. The freeboat permission is always granted, so the
	 * item doesn't wear during these checks.
	 */
	private void assertBoatHit(Material item, String permission, Material oneAway, Material twoAway) {
		for (int x = 2; x >= 0; x--) {
			block(x, AIR, ICE);
		}
		server.collide(player(item, false, permission, "icetouch.freeboat"), world.getBlockAt(0, 64, 0));
		assertEquals(oneAway, world.getBlockAt(1, 64, 0).getType());
		assertEquals(twoAway, world.getBlockAt(2, 64, 0).getType());
	}

	@Test
	public void boatsMeltIceByTheirRidersItem() {
		// The torch reaches one block, the lava bucket two and the pickaxe none; with the
		// permission icetouch in place of icetouch.boat, nothing melts.
		assertBoatHit(TORCH, "icetouch.boat", WATER, ICE);
		assertBoatHit(LAVA_BUCKET, "icetouch.boat", WATER, WATER);
		assertBoatHit(DIAMOND_PICKAXE, "icetouch.boat", ICE, ICE);
		assertBoatHit(TORCH, "icetouch", ICE, ICE);
	}

	private Player hitUntilWorn(Material item, String... permissions) {
		Player player = player(item, false, permissions);
		// Hits fresh ice until the plug-in sends its first message, with a cap of 500 hits so that
		// an item that never wears still ends the loop.
		for (int i = 0; i < 500 && player.getMessages().isEmpty(); i++) {
			server.collide(player, block(0, AIR, ICE));
		}
		return player;
	}

	@Test
	public void meltItemsWear() {
		// The stub ItemStack's amount is final and has no setter, so a smaller amount in hand
		// means the plug-in put a new stack there.
		Player torch = hitUntilWorn(TORCH, "icetouch.boat");
		assertTrue(torch.getMessages().get(0).startsWith(ChatColor.RED.toString()));
		assertEquals(6, torch.getItemInHand().getAmount());
		Player glowstone = hitUntilWorn(GLOWSTONE, "icetouch.boat");
		assertEquals(9, glowstone.getItemInHand().getAmount());
		assertEquals(GLOWSTONE_DUST, glowstone.getInventory().getContents().get(0).getType());
		assertEquals(BUCKET, hitUntilWorn(LAVA_BUCKET, "icetouch.boat").getItemInHand().getType());
		assertEquals(5, hitUntilWorn(FLINT_AND_STEEL, "icetouch.boat").getItemInHand().getDurability());
		Player free = hitUntilWorn(TORCH, "icetouch.boat", "icetouch.freeboat");
		assertTrue(free.getMessages().isEmpty());
		assertEquals(10, free.getItemInHand().getAmount());
	}

	@Test
	public void icetouchCommand() {
		// Both commands go to the same player, so the six messages checked below hold the replies
		// to the bare command followed by those to info.
		Player player = new Player("alex", "icetouch");
		server.dispatchCommand(player, "icetouch");
		server.dispatchCommand(player, "icetouch info");
		List<String> messages = player.getMessages();
		assertEquals(6, messages.size());
		assertTrue(messages.get(0).endsWith("melt your way through ice by boat."));
		assertTrue(messages.get(1).contains("The server is running v1.0 made by"));
		assertTrue(messages.get(2).contains("Correct usage"));
		assertTrue(messages.get(5).contains("The server is running Version 1.0 made by") && messages.get(5).endsWith("[lorreria]"));
		// bob has no permissions, yet the help subcommand still answers with one message.
		Player other = new Player("bob");
		server.dispatchCommand(other, "icetouch help");
		assertEquals(1, other.getMessages().size());
		assertTrue(other.getMessages().get(0).contains("re-adds the ability"));
		// This console holds every permission and fails the test on any message, so the bare
		// command must return false without sending it anything.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				fail(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		assertFalse(server.dispatchCommand(console, "icetouch"));
	}
}
