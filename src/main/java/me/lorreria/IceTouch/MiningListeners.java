package me.lorreria.IceTouch;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Stops silk touch from yielding ice for players lacking the permission.
 */
public class MiningListeners implements Listener {
	
	IceTouch plugin;
	
	public MiningListeners(IceTouch instance)
	{
		this.plugin = instance;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		
		// A break already cancelled elsewhere leaves the ice untouched.
		if(e.isCancelled())
			return;
		
		Block b= e.getBlock();
		Player p= e.getPlayer();
		
		// Without permission, silk touch on ice breaks it as if mined normally, so nothing drops
		if(	p.getItemInHand().getEnchantments().containsKey(Enchantment.SILK_TOUCH)
		&&	(b.getType().equals(Material.ICE) || b.getType().equals(Material.PACKED_ICE))
		&& !p.hasPermission("icetouch.mine"))
		{
			// Regular ice with a block below turns into water; otherwise the block just disappears
			if(!b.getRelative(BlockFace.DOWN, 1).getType().equals(Material.AIR)
			&& !b.getType().equals(Material.PACKED_ICE) )
			{
				b.setType(Material.WATER);
			}
			else
			{
				b.setType(Material.AIR);
			}
			// Cancelling stops the normal break and its drops, while the replacement set above
			// still takes effect.
			e.setCancelled(true);
		}	
	}
}
