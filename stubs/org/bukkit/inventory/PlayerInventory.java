// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack mainHand = new ItemStack(Material.AIR, 0);

	public ItemStack getItemInMainHand() { return mainHand; }
	/**
	 * Identity only; Bukkit matches similar stacks.
	 */
	public void removeItem(ItemStack... items) { if (items[0] == mainHand) mainHand = new ItemStack(Material.AIR, 0); }
}
