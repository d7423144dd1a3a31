package me.lorreria.IceTouch;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.inventory.ItemStack;

//This class listens to ice collision events with boats and deletes the ice if needed
public class IceBoat implements Listener {

    IceTouch plugin; //Plugin instance

    public IceBoat(IceTouch instance) {
        plugin = instance;
    }
    Random r = new Random(); //Set up a random object for item destruction

    @EventHandler
    public void onVehicleBlockCollision(VehicleBlockCollisionEvent e) {
        Entity pas = e.getVehicle().getPassenger(); //Get the player
        // The instanceof check has to come first, since the later casts to Player rely on it.
        if (pas instanceof Player && e.getBlock().getType().equals(Material.ICE) && hasMeltItem(((Player) pas).getItemInHand().getType()) && pas.hasPermission("icetouch.boat")) { //If you're driving a boat and you collide with ice and you have the item and the permission to use this feature
            clearIce(e.getBlock(), ((Player) pas).getItemInHand().getType()); //Clear the ice, give it the melt item
            // Ice is cleared before the item is used up, so the melt still happens on the hit that
            // consumes the item.
            if (!pas.hasPermission("icetouch.freeboat")) {
                meltItemUse((Player) pas, ((Player) pas).getItemInHand().getType()); //If you're not free use item, damage or delete it
            }
        }
    }

    private boolean hasMeltItem(Material m) {
        if (m.equals(Material.LAVA_BUCKET) || m.equals(Material.GLOWSTONE) || m.equals(Material.TORCH) || m.equals(Material.FLINT_AND_STEEL)) {
            return true;
        }
        return false;
    }

    /**
     * Turns every ICE block in a cube around the hit block into water, above and below included;
     * other blocks are untouched.
     */
    private void clearIce(Block b, Material m) {
        int radius = 0;
        if (m.equals(Material.LAVA_BUCKET)) { //Destroy the ice thoroughly if it's a lava bucket
            radius = 2;
        } else {
            radius = 1;
        }
        // Radius 1 checks a 3x3x3 cube of 27 blocks, radius 2 a 5x5x5 cube of 125.
        for (int i = -radius; i <= radius; i++) {
            for (int j = -radius; j <= radius; j++) {
                for (int k = -radius; k <= radius; k++) {
                    if (b.getRelative(i, j, k).getType() == Material.ICE) {
                        b.getRelative(i, j, k).setType(Material.WATER);
                    }
                }
            }
        }
    }

    private void meltItemUse(Player p, Material m) { //Remove the item 
        if (m.equals(Material.LAVA_BUCKET) && r.nextInt(30) < 3) { //10% chance to cool a lava bucket down
            p.setItemInHand(new ItemStack(Material.BUCKET, 1));
            p.sendMessage(ChatColor.RED + "Your Lava cooled down");
        }
        if (m.equals(Material.TORCH) && r.nextInt(20) < 3) { //15% chance to get torches wet
            // Each wetting costs four torches, so 10 become 6; four or fewer empty the hand.
            if (p.getItemInHand().getAmount() <= 4) {
                p.setItemInHand(null);
            } else {
                p.setItemInHand(new ItemStack(m, p.getItemInHand().getAmount() - 4));
            }
            p.sendMessage(ChatColor.RED + "Your Torches got wet");
        }
        if (m.equals(Material.GLOWSTONE) && r.nextInt(30) < 3) { //10% chance to shatter glowstone
            // The last glowstone is removed without any dust.
            if (p.getItemInHand().getAmount() - 1 < 1) {
                p.setItemInHand(null);
            } else {
                p.setItemInHand(new ItemStack(m, p.getItemInHand().getAmount() - 1));
                p.getInventory().addItem(new ItemStack(Material.GLOWSTONE_DUST, (r.nextInt(3) + 1))); //and give the player glowstone dust
            }
            p.sendMessage(ChatColor.RED + "Your Glowstone shattered!");
        }
        if (m.equals(Material.FLINT_AND_STEEL) && r.nextInt(20) < 3) { //15% chance to damage or destroy flint and steel
            // Each hit adds 5 damage; with a maximum of 64, damage 60 becomes 65 and the item is
            // removed, while 59 becomes 64 and is kept.
            if (p.getItemInHand().getDurability() + 5 > p.getItemInHand().getType().getMaxDurability()) {
                p.setItemInHand(null);
            } else {
                p.getItemInHand().setDurability((short) (p.getItemInHand().getDurability() + 5));
            }
            p.sendMessage(ChatColor.RED + "Your Flint and Steel got damaged!");
        }
    }
}
