// Stand-in for Bukkit's Block: one position of the world and its material.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(x, y, z);
	}

	public Material getType() {
		return type;
	}

	/**
	 * Only stores the material, with none of the physics updates that Bukkit's setType applies.
	 */
	public void setType(Material type) {
		this.type = type;
	}

	public Block getRelative(int dx, int dy, int dz) {
		return world.getBlockAt(x + dx, y + dy, z + dz);
	}

	public Block getRelative(BlockFace face, int distance) {
		return getRelative(face.x * distance, face.y * distance, face.z * distance);
	}
}
