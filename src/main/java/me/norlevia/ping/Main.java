/*
 * Handles the ping command for players. With no arguments it sends a wait message and, after a
 * scheduler delay, the sender's own ping. With one argument it either reloads the config or
 * reports another online player's ping. Message texts come from the config with placeholders
 * replaced and & colour codes translated.
 */
package me.norlevia.ping;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Read once when the plugin object is built, and refreshed only by the reload branch; every
	 * other message key is fetched from the config on each use.
	 */
	private String prefix = getConfig().getString("prefix");

	@Override
	public void onEnable() {

		getConfig().options().copyDefaults(true);
		// Writes the bundled config.yml to the data folder only if none exists there yet.
		saveDefaultConfig();
		System.out.print("-------------------------------------------------------");
		System.out.print(" ");
		System.out.print("Config file successfully generated");
		System.out.print("Config file successfully read");
		System.out.print("Ping V1.0 has been successfully enabled!");
		System.out.print(" ");
		System.out.print("-------------------------------------------------------");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage("You have to be a player");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("ping")) {

			// The ping is taken now, not when the delayed task runs, so the later message shows
			// the value at command time.
			final int ping = Util.getPlayerPing(Bukkit.getPlayer(p.getName()));
			if(args.length == 0) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("wait-message").replace("%prefix%", prefix)));
						BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
						// Send the ping result after a 100 tick delay
						scheduler.scheduleSyncDelayedTask(this, new Runnable()
						{
							@Override
							public void run()
							{
								// At the normal 20 ticks per second, 100 ticks come to about five
								// seconds.
								p.sendMessage("§a" + ChatColor.translateAlternateColorCodes('&',getConfig().getString("ping-message").replace("%ping%", ping + "").replace("%prefix%", prefix).replace("%displayname%", p.getDisplayName())));
							}
						}, 100L);
			} else if (args.length == 1) {

			if (args[0].equalsIgnoreCase("reload")) {

					if (!p.hasPermission("ping.reload")) {
						p.sendMessage(ChatColor.RED + "You do not have permissions to reload the config!");
					} else {
						reloadConfig();
						// Re-read after reloadConfig so later messages use the new prefix.
						prefix = getConfig().getString("prefix");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reload-message").replace("%prefix%", prefix)));
					}
				} else if (args.length == 1 && p.hasPermission("ping.other")) {
					
					// This branch needs ping.other, and a sender without it gets no reply.
					// Bukkit.getPlayer returns null for players who are not online.
					Player c = Bukkit.getPlayer(args[0]);
					if (c != null) {
						int otherPing = Util.getPlayerPing(c);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ping-message-other").replace("%player%", c.getName()).replace("%ping%", otherPing + "").replace("%prefix%", prefix).replace("%displayname%", c.getDisplayName())));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("player-not-found").replace("%player%", args[0]).replace("%prefix%", prefix)));
					}
				}
			}
			// Two or more arguments get no reply. Returning true keeps Bukkit from showing the
			// usage text.
			return true;
		}
		sender.sendMessage("You have to be a player");
		return true;
	}
}
