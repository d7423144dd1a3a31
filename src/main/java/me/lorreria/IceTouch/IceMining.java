package me.lorreria.IceTouch;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class IceMining implements Listener { //Only needed for getting silk touch destroyed ice gone

    IceTouch plugin; //Plugin instance

    public IceMining(IceTouch instance) {
        plugin = instance;
    }

    @EventHandler 
    public void onBlockBreak(BlockBreakEvent e) {
        // Skipping cancelled events keeps this from replacing a block another plugin kept in
        // place.
        if (e.isCancelled()) { //If it was cancelled don't do anything (works if there are other plugins cancelling it for example)
            return;
        }
        Block b = e.getBlock(); //The block destroyed
        Player p = e.getPlayer(); //The player who destroyed it
        // With icetouch.mine the break goes on as usual; only players without it lose the silk
        // touch drop.
        if (p.getItemInHand().getEnchantments().containsKey(Enchantment.SILK_TOUCH) && (b.getType().equals(Material.ICE) || b.getType().equals(Material.PACKED_ICE)) && !p.hasPermission("icetouch.mine")) { //Does it want to mine packed_ice or ice, and does it not have perms to get packed_ice or ice
            if (!b.getRelative(BlockFace.DOWN, 1).getType().equals(Material.AIR) && !b.getType().equals(Material.PACKED_ICE)) { //If the block beneath it is air, it needs to disappear, if it was packed_ice it always disappears because it floats
                b.setType(Material.WATER); //Set the water
            } else {
                b.setType(Material.AIR);
            }
            // Cancelling stops the normal break, so no ice item drops and the block set above
            // stays.
            e.setCancelled(true); //No reason to continue this event
        }
    }
}
