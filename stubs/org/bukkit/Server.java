// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	public Map<String, Player> players = new HashMap<>();
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Exact match; Bukkit also matches prefixes.
	 */
	public Player getPlayer(String name) { return players.get(name); }
}
