// Stand-in for Bukkit's Material: the block and item types that IceTouch and its console use.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, ICE, PACKED_ICE, DIAMOND_PICKAXE, TORCH, GLOWSTONE, GLOWSTONE_DUST, BUCKET, LAVA_BUCKET,
	FLINT_AND_STEEL(64);

	private final short maxDurability;

	Material() {
		this(0);
	}

	Material(int maxDurability) {
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}
}
