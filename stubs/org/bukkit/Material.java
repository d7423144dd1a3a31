// Stand-in for Bukkit's Material: the block and item types that IceTouch and its console use.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, ICE, PACKED_ICE, DIAMOND_PICKAXE, TORCH, GLOWSTONE, GLOWSTONE_DUST, BUCKET, LAVA_BUCKET, FLINT_AND_STEEL;

	public short getMaxDurability() {
		return (short) (this == FLINT_AND_STEEL ? 64 : 0);
	}
}
