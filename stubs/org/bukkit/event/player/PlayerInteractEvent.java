// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
	Player player;
	Action action;

	public PlayerInteractEvent(Player p, Action a) { player = p; action = a; }
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	/**
	 * Empty hand gives AIR, not Bukkit's null.
	 */
	public ItemStack getItem() { return player.getInventory().getItemInMainHand(); }
}
