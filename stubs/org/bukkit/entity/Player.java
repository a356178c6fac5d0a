// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	Location location;
	Vector velocity = new Vector(0, 0, 0);
	PlayerInventory inventory = new PlayerInventory();
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();
	public List<Fireball> launched = new ArrayList<>();

	public Player(Location l) { location = l; }
	public PlayerInventory getInventory() { return inventory; }
	public Location getLocation() { return location; }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String message) { messages.add(message); }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector v) { velocity = v; }

	/**
	 * Ignores the transparent set: only air passes.
	 */
	public Block getTargetBlock(Set<Material> transparent, int distance) {
		Vector v = location.getDirection();
		Block b = null;
		for (double d = 0; d <= distance && (b == null || b.getType() == Material.AIR); d += 0.1) b = location.add(v.getX() * d, 1.62 + v.getY() * d, v.getZ() * d).getBlock();
		return b;
	}

	/**
	 * Ignores the class and spawns nothing; Bukkit creates the projectile.
	 */
	public Fireball launchProjectile(Class<? extends Fireball> type) {
		Fireball f = new Fireball();
		launched.add(f);
		return f;
	}
}
