// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and drives it from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Takes no name and gives the one world, unlike Bukkit, whose getWorld looks a world up by
	 * name or UUID.
	 */
	public World getWorld() {
		return world;
	}

	public void enablePlugin() throws ReflectiveOperationException {
		// Builds the main class named in plugin.yml on the classpath by reflection, where Bukkit
		// loads plug-ins from their jar files.
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getMain();
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.initialize(this);
		plugin.onEnable();
	}

	public void breakBlock(Player player, Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			// An allowed break only turns the block to AIR here and drops no items, unlike a
			// Bukkit server, which also drops what the block yields.
			block.setType(Material.AIR);
		}
	}

	public void collide(Player player, Block block) {
		pluginManager.callEvent(new VehicleBlockCollisionEvent(new Vehicle(player), block));
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (!plugin.getDescription().getCommands().containsKey(words[0])) {
			sender.sendMessage("Unknown command");
			return false;
		}
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enablePlugin();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			try {
				server.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("Can't read \"" + line + "\": " + e);
			}
		}
		server.plugin.onDisable();
	}

	private void run(String[] words) {
		switch (words[0]) {
		case "player":
			players.put(words[1], new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
			break;
		case "hold":
			ItemStack item = new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]));
			for (int i = 4; i < words.length; i++) {
				item.addEnchantment(Enchantment.valueOf(words[i]), 1);
			}
			player(words[1]).setItemInHand(item);
			break;
		case "set":
			block(words, 1).setType(Material.valueOf(words[4]));
			break;
		case "break":
			breakBlock(player(words[1]), block(words, 2));
			break;
		case "boat":
			collide(player(words[1]), block(words, 2));
			break;
		case "look":
			System.out.println(block(words, 1).getType());
			break;
		case "inventory":
			Player player = player(words[1]);
			System.out.println("hand: " + player.getItemInHand() + ", inventory: " + player.getInventory().getContents());
			break;
		default:
			if (words.length < 2 || !words[1].startsWith("/")) {
				throw new IllegalArgumentException("not a console line");
			}
			dispatchCommand(player(words[0]), String.join(" ", Arrays.copyOfRange(words, 1, words.length)).substring(1));
		}
	}

	private Player player(String name) {
		return Objects.requireNonNull(players.get(name), "no player " + name);
	}

	private Block block(String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}
}
