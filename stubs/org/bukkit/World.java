// Stand-in for Bukkit's World: blocks by position, all AIR at first, and the items dropped into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<ItemStack> drops = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(new Location(x, y, z).toString(), position -> new Block(this, x, y, z));
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.add(item);
		System.out.println("Dropped " + item + " at " + location);
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
