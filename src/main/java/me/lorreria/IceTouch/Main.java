/*
 * Plugin entry point. On enable it builds the EventListeners instance, registers it with the
 * server's plugin manager so block breaks reach it, and logs the name and version taken from the
 * plugin description. On disable it logs a shutdown line. Commands reply with a usage hint, the
 * version and authors for "info", or a short description for "help".
 */
package me.lorreria.IceTouch;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
    /**
     * Writes through the logger named "Minecraft", so messages land in the server's main log.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    
    public EventListeners eventListener;
  
    @Override
    public void onDisable(){
    PluginDescriptionFile pdffile = this.getDescription();
    this.logger.info(pdffile.getName() + " Has Been Disabled!"); 
     }
  
    @Override
    public void onEnable() 
    {
    	eventListener = new EventListeners(this);
    	PluginManager pm = this.getServer().getPluginManager();
    	pm.registerEvents(eventListener, this);
    	
    	
    PluginDescriptionFile pdffile = this.getDescription();
    this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " Has Been Enabled!");
    }
  
    public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args){
    Player player = (Player) sender;
    // This matches the typed label, not cmd.getName(), so an alias other than "icetouch" gets no
    // reply.
    if (commandLabel.equalsIgnoreCase("icetouch")) {
    	// Testing the length first keeps args[0] from being read on an empty array.
    	if (args.length == 0){
         		player.sendMessage(ChatColor.DARK_AQUA + "[IceTouch] " + ChatColor.WHITE + "Correct usage /icetouch help or /icetouch info");
         	}
         	    
         	 else if (args[0].equalsIgnoreCase("info")){
         		PluginDescriptionFile pdffile = this.getDescription();
   	    	    // getAuthors() is a list, so the authors print in list form, for example "[a, b]".
   	    	    player.sendMessage(ChatColor.DARK_AQUA + "[IceTouch] " + ChatColor.WHITE + "The server is running Version " + pdffile.getVersion()
   	    	    		+ " made by " + ChatColor.DARK_RED + pdffile.getAuthors());  	          
   	            }
         		else if (args[0].equalsIgnoreCase("help")){
           	    	 player.sendMessage(ChatColor.DARK_AQUA + "[IceTouch] " + ChatColor.WHITE + "The IceTouch plugin re-adds the ability to mine ice with a silktouch tool!");
           	         }
            }
    
        return(false);
        }

}
