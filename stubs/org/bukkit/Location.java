// Bukkit stand-in, facing +z; the world holds stone at "x,y,z".
package org.bukkit;

import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	Set<String> world;
	double x, y, z;
	float pitch;

	public Location(Set<String> world, double x, double y, double z, float pitch) { this.world = world; this.x = x; this.y = y; this.z = z; this.pitch = pitch; }
	/**
	 * Returns a new location; Bukkit's add changes this one and returns it.
	 */
	public Location add(double x, double y, double z) { return new Location(world, this.x + x, this.y + y, this.z + z, pitch); }
	public Block getBlock() { return new Block(world.contains((int)Math.floor(x) + "," + (int)Math.floor(y) + "," + (int)Math.floor(z)) ? Material.STONE : Material.AIR); }
	public float getPitch() { return pitch; }
	public Vector getDirection() { return new Vector(0, -Math.sin(Math.toRadians(pitch)), Math.cos(Math.toRadians(pitch))); }
}
