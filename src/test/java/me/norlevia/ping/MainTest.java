/*
 * Runs the plugin through the stub server: it deletes any saved config, captures standard output,
 * feeds seven command lines as input, and then asserts the output's tail and that a config file
 * exists.
 */
package me.norlevia.ping;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;

public class MainTest {

	public void testCommands() throws Exception {
		Path config = Paths.get("plugins/Main/config.yml");
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(("Steve ping\nconsole ping\nSteve ping Alex\nAlex ping Steve\n"
				+ "Alex ping N$otch\nSteve ping reload\nAlex ping reload\n").getBytes()));
		// Steve has ping 42 and is not op, while Alex has ping 7 and is op, so only Alex passes
		// the stub's permission check.
		Bukkit.main(new String[] {"Steve:42", "Alex:7:op"});
		String text = out.toString("UTF-8");
		assert text.endsWith("Steve: §b[Ping] §7Measuring...\n"
				+ "You have to be a player\n"
				+ "Alex: §b[Ping] §7Steve: §a42ms\n"
				+ "Alex: §b[Ping] §cN$otch is offline\n"
				+ "Steve: §cYou do not have permissions to reload the config!\n"
				+ "Alex: §b[Ping] §aReloaded\n"
				+ "Steve: §a§b[Ping] §7Steve: §a42ms\n") : text;
		assert Files.exists(config);
	}
}
