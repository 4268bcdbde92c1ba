// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
	String name;
	List<String> lore = List.of();

	public void setDisplayName(String name) { this.name = name; }

	public String getDisplayName() { return name; }

	public boolean hasDisplayName() { return name != null; }

	public void setLore(List<String> lore) { this.lore = lore; }

	public String toString() { return name + " " + lore; }
}
