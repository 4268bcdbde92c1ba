// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.entity.Player;

public class PlayerInventory {
	public int held;
	ItemStack[] items = new ItemStack[36];
	Player owner;

	public PlayerInventory(Player owner) { this.owner = owner; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		owner.print("slot " + slot + ": " + (item == null ? "empty" : item));
	}

	/**
	 * Fills the first empty slots, with no stacking and no leftover map.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add)
			setItem(Arrays.asList(items).indexOf(null), item);
	}
}
