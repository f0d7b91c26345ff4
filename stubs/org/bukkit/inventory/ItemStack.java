// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private int amount;
	private ItemMeta meta;

	public ItemStack(int amount, ItemMeta meta) {
		this.amount = amount;
		this.meta = meta;
	}

	public ItemStack(ItemStack stack) {
		this(stack.amount, stack.meta);
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		// Throws when no meta is set; Bukkit gives a fresh meta, or null for air.
		return new ItemMeta(meta.getDisplayName(), meta.getLore());
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return amount + " " + meta.getDisplayName() + " " + meta.getLore();
	}
}
