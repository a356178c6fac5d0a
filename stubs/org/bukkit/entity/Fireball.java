// Bukkit stand-in.
package org.bukkit.entity;

public class Fireball {
	public boolean incendiary;
	public int fireTicks;
	public float yield;

	public EntityType getType() { return EntityType.FIREBALL; }
	public void setIsIncendiary(boolean b) { incendiary = b; }
	public void setFireTicks(int t) { fireTicks = t; }
	public void setYield(float y) { yield = y; }
}
