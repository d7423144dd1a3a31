// Stand-in for Bukkit's Enchantment: the enchantment that IceTouch looks for.
package org.bukkit.enchantments;

public enum Enchantment {
	SILK_TOUCH
}
