/*
 * Helpers for "%rand" lore lines. getRand draws a value from the "min-max" range after the marker.
 * isRandAble checks the letters before the marker against the "randomable" config list, which is
 * read once when the object is built.
 */
package vallero;

import java.util.ArrayList;
import java.util.List;

public class RPRUtility {
	private RPGRandomer main;
	private List<String> randAble = new ArrayList<String>();
	
	public RPRUtility(RPGRandomer plugin) {
		this.main = plugin;
		randAble = main.config.getStringList("randomable");
	}
	
	public double getRand(String text) {
		String[] splitter = text.split("%rand");
    	String range = splitter[1].replaceAll("[^0-9-]", "");
    	String[] bounds = range.split("-");
    	int min = Integer.parseInt(bounds[0]);
    	int max = Integer.parseInt(bounds[1]);
    	// The result lies in [min, max + 1); callers cast it to int to get min to max inclusive.
    	double rand = Math.random() * (max - min + 1) + min;
    	return rand;
	}
	
	public boolean isRandAble(String text) {
		String [] temp = text.split("%rand");
		// Only letters are kept, so "Crit Chance: %rand 1-5" gives "CritChance" to match against
		// config entries.
		String nStr = temp[0].replaceAll("[^a-zA-Z]", "");
		for(int i = 0; i < randAble.size(); i++) {
			// An "all" entry, in any case, matches every line; other entries must equal the
			// letters exactly, case-sensitively.
			if(randAble.get(i).equalsIgnoreCase("all")) {
				return true;
			} else {
				if(randAble.get(i).equals(nStr)) {
					return true;
				}
			}
		}
		return false;
	}
}
