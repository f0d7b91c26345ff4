// Bukkit API stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(0, null);
	}

	public int firstEmpty() {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null || slots[i].getAmount() < 1) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * No stacking or leftover map, unlike Bukkit.
	 */
	public void addItem(ItemStack stack) {
		int i = firstEmpty();
		if (i != -1) {
			slots[i] = stack;
		}
	}
}
