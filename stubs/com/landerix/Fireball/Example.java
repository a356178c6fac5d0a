// The start: plays the server's part on the stand-in.
package com.landerix.Fireball;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	Server server = new Server();
	Set<String> world = new HashSet<>(Arrays.asList("0,63,0"));
	FireBalls plugin = new FireBalls();

	Example() {
		plugin.server = server;
		plugin.onEnable();
	}

	// Steve joins on the stone, charges in hand, allowed to throw
	Player steve(float pitch, int charges) {
		Player p = new Player(new Location(world, 0.5, 64, 0.5, pitch));
		p.getInventory().mainHand = new ItemStack(Material.FIREBALL, charges);
		p.permissions.add("fireball.throw");
		server.players.put("Steve", p);
		return p;
	}

	// Tells fireballs launched, charges left, push up and ahead, messages
	String click(Player p, Action a) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, a));
		return p.launched.size() + " " + p.getInventory().getItemInMainHand().getAmount() + String.format(" %.2f %.2f ", p.getVelocity().getY(), p.getVelocity().getZ()) + p.messages;
	}

	// Steve types /fireball <args>
	boolean command(String... args) {
		return ((JavaPlugin)plugin).onCommand(server.getPlayer("Steve"), new Command("fireball"), "fireball", args);
	}

	public static void main(String[] args) {
		Example e = new Example();
		System.out.println("Right-click: " + e.click(e.steve(45, 16), Action.RIGHT_CLICK_AIR));
		System.out.println("/fireball Steve: " + e.command("Steve"));
		e.plugin.onDisable();
	}
}
