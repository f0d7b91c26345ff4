/*
 * Listens for item pickups and, when enable-pickup was set at construction, rewrites the "%rand"
 * lore lines of picked-up items that pass RPRUtility.isRandAble. For each converted line set, a
 * single randomized copy goes into the player's inventory, one is taken from the picked-up stack
 * and the pickup is cancelled. If no line qualifies, the pickup proceeds normally. Logging follows
 * enable-log, read on each event.
 */
package vallero;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RPREventHandler implements Listener {
	private RPGRandomer main;
	private boolean enable;
	
	public RPREventHandler(RPGRandomer plugin) {
		this.main = plugin;
		// Read only once here, so a later config reload does not change it for this listener.
		enable = main.config.getBoolean("enable-pickup");
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		Item it = e.getItem();
		ItemStack item = it.getItemStack();
		// A new utility per event picks up the current "randomable" list.
		RPRUtility u = new RPRUtility(main);
		boolean converted = false;
		if(enable) {
			for(int j = 0; j < item.getAmount(); j++) {
				// Each pass needs a free slot and item meta; without either, nothing is converted
				// on that pass.
				if (p.getInventory().firstEmpty() != -1 && item.hasItemMeta()){
					  ItemMeta itemM = item.getItemMeta();
			          if (itemM.hasLore()) {
			        	// The copy becomes the single randomized item; the lore list is edited
			        	// separately and applied to it below.
			        	ItemStack its = new ItemStack(item);
			        	List<String> itsL = new ArrayList<String>();
			        	itsL.addAll(itemM.getLore());
				        
		        	    for (int i = 0; i < itsL.size(); i++) {
		        	    	// Example: "Power: %rand 1-3" with "Power" configured becomes "Power:
		        	    	// " followed by a value from 1 to 3.
		        	    	if(itsL.get(i).contains("%rand") && u.isRandAble(itsL.get(i))) {
		                		String[] splitter = itsL.get(i).split("%rand");
		                		String range = splitter[1].replaceAll("[^0-9-]", "");
		                		String[] bounds = range.split("-");
		                		int min = Integer.parseInt(bounds[0]);
		                		int max = Integer.parseInt(bounds[1]);
		                		double rand = Math.random() * (max - min + 1) + min;
		                		itsL.set(i, splitter[0] + (int) rand);
		                		converted = true;
			                }
		                }
		        	    
			        	// Once set, the flag stays true for the rest of the event's loop.
			        	if(converted) {
			        		itemM.setLore(itsL);
			        		its.setItemMeta(itemM);
			        		its.setAmount(1);
			        		item.setAmount(item.getAmount() - 1);
				        	  // Cancelling keeps the picked-up stack from also entering the
				        	  // inventory alongside the randomized copy.
				        	  e.setCancelled(true);
				        	p.getInventory().addItem(its);
			        	}
			        
			 	        if(main.config.getBoolean("enable-log")) {
			 	        	DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			 				Date date = new Date();
			 				main.logToFile("Time: " + dateFormat.format(date));
			 				main.logToFile("Player: " + p.getDisplayName() + " making a random to item [from drop]");
			 				main.logToFile("Item name: " + its.getItemMeta().getDisplayName());
			 				main.logToFile("Lore: " + its.getItemMeta().getLore());
			 				main.logToFile("");
			 	        }
		              }
				}
				
			}
		}
	}
}
