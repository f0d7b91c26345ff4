// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private final String displayName;
	private List<String> lore;

	public ItemMeta(String displayName, List<String> lore) {
		this.displayName = displayName;
		this.lore = lore;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean hasLore() {
		// Throws on null lore; Bukkit returns false.
		return !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}
}
