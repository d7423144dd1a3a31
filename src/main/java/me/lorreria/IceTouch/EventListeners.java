/*
 * Restores ice drops for players holding the "icetouch.use" permission. On a block break that is
 * not already cancelled, an ice block broken with a Silk Touch item in hand is set to air and one
 * ice item drops at its location. Main creates this listener and registers it.
 */
package me.lorreria.IceTouch;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class EventListeners implements Listener{
	
	Main plugin;
	
	public EventListeners(Main instance){
		plugin = instance;
	}
	
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) //reAdds the ability to mine ice with a silktouch tool.
{
	
	// A break another handler already cancelled leaves the block in place, so no ice may be
	// dropped.
	if (event.isCancelled())
		return;
	
	Block block = event.getBlock();
    World world = block.getWorld();
    Player player = event.getPlayer();
    boolean silkTouch = false;
    if (player.hasPermission("icetouch.use")){
	// Any Silk Touch level counts.
	if (event.getPlayer().getItemInHand().getEnchantments().containsKey(Enchantment.SILK_TOUCH)){
	silkTouch = true;
	}
	
	if ((block.getType() == Material.ICE) && (silkTouch)){

        event.getBlock().setType(Material.AIR);
        ItemStack drop = new ItemStack (Material.ICE, 1);
        world.dropItemNaturally(block.getLocation(), drop);
        }
	}
}
}
