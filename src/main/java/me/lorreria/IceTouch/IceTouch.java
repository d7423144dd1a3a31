/*
 * Plugin entry point that wires the ice listeners into the server and answers the icetouch
 * command. On enable, the superclass runs first, then both listeners are registered and metrics
 * are started, with a failed start silently ignored.
 */
package me.lorreria.IceTouch;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class IceTouch extends Main {

    IceMining miningListener = new IceMining(this); //Block break listener
    IceBoat boatCollisionListener = new IceBoat(this); //Boat collision listener
    PluginDescriptionFile pdffile = this.getDescription(); //Description file of the plugin

    @Override
    public void onDisable() {
        super.onDisable();
    }

    @Override
    public void onEnable() {
        super.onEnable();
        // Both listeners were built during field setup with this instance; they only receive
        // events after being registered here.
        getServer().getPluginManager().registerEvents(miningListener, this);
        getServer().getPluginManager().registerEvents(boatCollisionListener, this);
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            // Metrics could not be started; ignored
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Non-player senders get false at once and never reach the superclass handler.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;
        if (commandLabel.equalsIgnoreCase("icetouch") && p.hasPermission("icetouch")) {
            p.sendMessage(ChatColor.DARK_AQUA + "[IceTouch] " + ChatColor.WHITE + pdffile.getDescription()); //Fetch Description from plugin.yml
            p.sendMessage(ChatColor.DARK_AQUA + "[IceTouch] " + ChatColor.WHITE + "The server is running v" + pdffile.getVersion() + " made by " + ChatColor.DARK_AQUA + "exampledev"); //Fetch current build version of plugin.yml && hardcoded credits
        }
        // The superclass result is returned whether or not the info lines were sent, so a wrong
        // label or missing permission still reaches it.
        return super.onCommand(sender, cmd, commandLabel, args);
    }
}
