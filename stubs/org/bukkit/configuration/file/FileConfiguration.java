// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String key) { return (String)get(key); }
	/**
	 * Missing key throws; Bukkit returns 0.
	 */
	public double getDouble(String key) { return ((Number)get(key)).doubleValue(); }
	public int getInt(String key) { return ((Number)get(key)).intValue(); }
	public boolean getBoolean(String key) { return (Boolean)get(key); }
}
