/*
 * Lets players holding a fireball item throw it with a right click, using up items and enforcing a
 * per-player cooldown, and lets the fireball command launch one from a named player. On enable,
 * the configured cooldown is stored in the static coolDown, which the interact handler reads
 * alongside the lastTimes map it updates. Every launched fireball passes through doThrow for its
 * fire and explosion settings.
 */
package com.landerix.Fireball;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class FireBalls extends JavaPlugin implements Listener {

	/**
	 * Millisecond timestamp of each player's last throw that passed the permission, cooldown and
	 * amount checks.
	 */
	public Map<Player, Long> lastTimes = new HashMap<>();

	// Fired when plugin is first enabled
	@Override
	public void onEnable() {
		getLogger().info("Enabled Throwable Fireballs by SampleDev");
		getServer().getPluginManager().registerEvents(this, this);
		this.saveDefaultConfig();
		// Config gives seconds, possibly fractional: a cooldown of 1.5 becomes 1500 milliseconds.
		coolDown = (long)(this.getConfig().getDouble("cooldown")*1000L);
	}

	// Fired when plugin is disabled
	@Override
	public void onDisable() {
		getLogger().info("Disabled Throwable Fireballs by SampleDev");
		getLogger().info("Farewell!");
		this.saveDefaultConfig();
	}

	static long coolDown;

	@EventHandler 
	public void onPlayerLaunch(PlayerInteractEvent e) { 
		Player player = e.getPlayer(); 
		Action a = e.getAction();
		if (a!=(Action.RIGHT_CLICK_BLOCK) && a!=(Action.RIGHT_CLICK_AIR)) return;
		Material heldMaterial = player.getInventory().getItemInMainHand().getType(); 
		ItemStack item = e.getItem();
		if (heldMaterial==Material.FIREBALL) {
			if (item==null) return;

			Player p = e.getPlayer();
			Long lastTime = this.lastTimes.get(p);
			// Block types under the feet and one block out in each horizontal direction, read
			// before the player is pushed.
			Material pb = p.getLocation().add(0, -1, 0).getBlock().getType();
			Material pbx1 = p.getLocation().add(1, -1, 0).getBlock().getType();
			Material pbz1 = p.getLocation().add(0, -1, 1).getBlock().getType();
			Material pbx2 = p.getLocation().add(-1, -1, 0).getBlock().getType();
			Material pbz2 = p.getLocation().add(0, -1, -1).getBlock().getType();

			Material air = Material.AIR;

			// Block type within five blocks along the line of sight, checked for the shallow-pitch
			// case.
			Material lookedAtBlock = p.getTargetBlock(null, 5).getType();

			// Messages turn & into § so config text can carry color codes.
			String prefix = getConfig().getString("Prefix").replace("&","§");
			if (p.hasPermission("fireball.throw")) {
				// Still cooling down while under coolDown milliseconds have passed; the attempt
				// ends before any items are taken.
				if ((lastTime != null) && (lastTime + coolDown >= System.currentTimeMillis())) {
					if ((lastTime != null) && getConfig().getBoolean("verbose")) {
						// Integer division rounds down, so the plus one shows a rounded-up count:
						// with coolDown 1500 and 1000 ms elapsed, 500 / 1000 is 0 and the message
						// shows 1.
						int cooldowntime = ((int)(coolDown - (System.currentTimeMillis() - lastTime)) / 1000);
						String cooldown = String.valueOf(cooldowntime+1);
						p.sendMessage(prefix+getConfig().getString("CooldownMessage").replace("%cooldown%", cooldown).replace("&","§"));
					}
					return;
				}
				int consume = getConfig().getInt("fireballamount");
				if (p.hasPermission("fireball.infinite")) {
					consume = 0;
				}
				int amount = item.getAmount();
				// A smaller stack cannot throw; an exact match removes the stack, a larger one
				// shrinks, so 3 with amount 1 leaves 2.
				if (amount < consume) return;
				if (amount == consume) {
					p.getInventory().removeItem(item);

				} else {
					item.setAmount(amount - consume);

				}
				executeThrow();

				float pitch = p.getLocation().getPitch();

				// The player's pitch decides how the throw pushes the player
				if (pitch >= 70 && pitch <= 80.4) {
					doThrow((Fireball)p.launchProjectile(Fireball.class));
					// Pitch is positive looking down; the second call keeps the X and Z just set
					// and replaces vertical speed with 1.5.
					e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(3.8));
					e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), 1.5, e.getPlayer().getVelocity().getZ()));
				} else if ((pitch >= 30) && (pitch < 70)) {
					doThrow((Fireball)p.launchProjectile(Fireball.class));
					e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(-0.6));
					e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), 1.5, e.getPlayer().getVelocity().getZ()));
				}else if (pitch >= 80.5) {
					doThrow((Fireball)p.launchProjectile(Fireball.class));
					e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(3.8));
					// The steepest downward look scales the push again by 1.4 and sets vertical
					// speed to 2.2.
					e.getPlayer().setVelocity(e.getPlayer().getVelocity().multiply(1.4));
					e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), 2.2, e.getPlayer().getVelocity().getZ()));
				}else if ((pitch <= 29) && (lookedAtBlock != air)) {
					doThrow((Fireball)p.launchProjectile(Fireball.class));
					e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(-0.2));
					e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), 0.2, e.getPlayer().getVelocity().getZ()));
				}else {
					// Pitches not matched above, such as a shallow look with only air in sight,
					// launch without moving the player.
					doThrow((Fireball)p.launchProjectile(Fireball.class));
				}

				// Launch a second fireball when there is only air below and around the player's feet
				if (pb != air) {
					executeThrow();
				} else if (pbx1 != air) {
					executeThrow();
				} else if (pbx2 != air) {
					executeThrow();
				} else if (pbz1 != air) {
					executeThrow();
				} else if (pbz2 != air) {
					executeThrow();
				} else {
					doThrow((Fireball)p.launchProjectile(Fireball.class));
				}


				// Written only after a throw, so blocked attempts do not restart the cooldown.
				this.lastTimes.put(p, System.currentTimeMillis());



			}else {player.sendMessage(prefix+getConfig().getString("NoPermissionMessage").replace("&","§"));}
		}
	} 

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().toLowerCase().equals("fireball")) {
			try {
				// A missing argument or unknown name fails inside the try, and returning false
				// makes Bukkit show the usage text.
				doThrow((Fireball)getServer().getPlayer(args[0]).launchProjectile(Fireball.class));
			} catch (Exception ex) {
				return false;
			}
		}
		return true; 
	}

	// Does nothing
	private void executeThrow() {
	}



	private void doThrow(Fireball fb) {
		// Incendiary comes from CauseFire and explosion size from fireballyield.
		if (fb.getType().toString().equals("FIREBALL")) {
			fb.setIsIncendiary(this.getConfig().getBoolean("CauseFire"));
			fb.setFireTicks(10);
			fb.setYield(getConfig().getInt("fireballyield"));
		}
	}

}
