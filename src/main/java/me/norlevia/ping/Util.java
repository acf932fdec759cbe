/*
 * Reads a player's latency from Bukkit's Player.getPing and returns it unchanged.
 */
package me.norlevia.ping;

import org.bukkit.entity.Player;

public class Util {

	public static int getPlayerPing(Player player) {
		return player.getPing();
	}
}
