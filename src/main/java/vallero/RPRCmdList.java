/*
 * Handles the rpgrandomer command. With no arguments, a player's held stack is split into single
 * copies: each copy's lore lines that carry "%rand" and pass RPRUtility.isRandAble are rewritten
 * to a random number, and the copy is added to the inventory. With "reload", holders of
 * rpgrandomer.admin get the plugin config reread from main.configFile. Logging goes through
 * main.logToFile when enable-log is set.
 */
package vallero;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RPRCmdList implements CommandExecutor{
    RPGRandomer main;
    
    public RPRCmdList(RPGRandomer plugin) {
    	this.main = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if(command.getName().equalsIgnoreCase("rpgrandomer")) {
    		if(sender instanceof Player && args.length == 0) {
    			// Built per call so it reads the current "randomable" list, which a reload may
    			// have replaced.
    			RPRUtility u = new RPRUtility(main);
    			Player p = (Player) sender;
    			ItemStack item = p.getInventory().getItemInHand();
    	        int amount = item.getAmount();
    	        // The count is taken before the loop, so it runs once per original item. It stops
    	        // early when no empty slot is left.
    	        for(int j = 0; j < amount ; j++) {
    	        	if (p.getInventory().firstEmpty() == -1) {
    	        		p.sendMessage(ChatColor.RED + "your inventory is full!");
    	    			break;
    	    		} else {
    	    			// Editing a copy leaves the held stack's lore unchanged; only its amount
    	    			// drops below.
    	    			ItemStack it = new ItemStack(item);
    		        	if(it.hasItemMeta()) {
    		        		ItemMeta itM = it.getItemMeta();
    		        		if(itM.hasLore()) {
    		        			// The lore is copied into a fresh list so its lines can be
    		        			// replaced with set before being written back.
    		        			List<String> itL = new ArrayList<String>();
    				        	itL.addAll(itM.getLore());
    				        	for(int i = 0; i < itL.size(); i++) {
    				        		// Example: "Damage: %rand 5-10" gives splitter[0] "Damage: "
    				        		// and range "5-10", so min is 5 and max is 10.
    				        		if(u.isRandAble(itL.get(i)) && itL.get(i).contains("%rand")) {
    				        			String[] splitter = itL.get(i).split("%rand");
        		                		String range = splitter[1].replaceAll("[^0-9-]", "");
        		                		String[] bounds = range.split("-");
        		                		int min = Integer.parseInt(bounds[0]);
        		                		int max = Integer.parseInt(bounds[1]);
        		                		// Math.random() * 6 + 5 lies in [5, 11); the int cast
        		                		// keeps 5 to 10 inclusive, so "Damage: 7" could result.
        		                		double rand = Math.random() * (max - min + 1) + min;
        		                		itL.set(i, splitter[0] + (int) rand);
    				        		}
    				        	}
    				        	// The held stack shrinks only for items with lore; items without
    				        	// meta or lore are left as they are.
    				        	item.setAmount(item.getAmount() - 1);
    				        	itM.setLore(itL);
    				        	it.setItemMeta(itM);
    				        	it.setAmount(1);
    				        	p.getInventory().addItem(it);
    				 	        // The config is read on each pass, so a reload takes effect on the
    				 	        // next use.
    				 	        if(main.config.getBoolean("enable-log")) {
    				 	        	DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    				 				Date date = new Date();
    				 				main.logToFile("Time: " + dateFormat.format(date));
    				 				main.logToFile("Player: " + p.getDisplayName() + " making a random to item [via command]");
    				 				main.logToFile("Item name: " + it.getItemMeta().getDisplayName());
    				 				main.logToFile("Lore: " + it.getItemMeta().getLore());
    				 				main.logToFile("");
    				 	        }
    		        		}
    		        	} 
    	    		}
    	        }
    	    	return true;
    		} else if(args.length > 0 && args[0].equalsIgnoreCase("reload")) {
    			if(sender.hasPermission("rpgrandomer.admin")) {
    		    	main.config = YamlConfiguration.loadConfiguration(main.configFile);
    		    	sender.sendMessage(ChatColor.GREEN + "RPGRandomer has been reloaded!");
    			} else {
    				sender.sendMessage(ChatColor.RED + "You do not have permission!");
    			}
    		} else {
    			// A player with unknown arguments or a console with none both reach this branch.
    			// The message always goes to the console, and returning false lets Bukkit show the
    			// usage text.
    			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4you must be a player!"));
        		    return false;
    			} 
    		}
    	return false;
    }
}
