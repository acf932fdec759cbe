// Stand-in for the Bukkit server: enables the plugin and runs each input line as a command.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();
	private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public BukkitScheduler getScheduler() {
		// Runs the task on a background thread after delay times 50 ms, whereas Bukkit runs sync
		// tasks on the main server thread.
		return (plugin, task, delay) -> executor.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			players.put(arg.split(":")[0], new Player(arg));
		}
		me.norlevia.ping.Main plugin = new me.norlevia.ping.Main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = players.get(words[0]);
			CommandSender sender = player != null ? player : System.out::println;
			plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		executor.shutdown();
		executor.awaitTermination(1, TimeUnit.MINUTES);
	}
}
