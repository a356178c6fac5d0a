// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;
	int amount;

	public ItemStack(Material m, int a) { type = m; amount = a; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int a) { amount = a; }
}
