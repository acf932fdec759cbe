// Stand-in for Bukkit's Player, made from "name:ping" or "name:ping:op".
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String[] parts;

	public Player(String spec) {
		parts = spec.split(":");
	}

	public String getName() {
		return parts[0];
	}

	public String getDisplayName() {
		return parts[0];
	}

	public int getPing() {
		return Integer.parseInt(parts[1]);
	}

	// Bukkit grants permissions that no plugin declares to ops.
	public boolean hasPermission(String permission) {
		// The argument is ignored, so even declared permissions follow op status.
		return parts.length > 2;
	}

	public void sendMessage(String message) {
		System.out.println(parts[0] + ": " + message);
	}
}
