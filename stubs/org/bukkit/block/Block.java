// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	Material type;

	public Block(Material m) { type = m; }
	public Material getType() { return type; }
}
