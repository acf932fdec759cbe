// Stand-in for Bukkit's JavaPlugin: its config is plugins/<class name>/config.yml over the jar's.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Path file = Paths.get("plugins", getClass().getSimpleName(), "config.yml");
	private Config config;

	public static class Config extends HashMap<String, String> {
		public Config options() {
			return this;
		}

		// Nothing to copy: reloadConfig puts the jar's keys in first.
		public void copyDefaults(boolean copy) {
		}

		/**
		 * Finds top-level keys only, whereas Bukkit's getString also follows dotted paths into
		 * nested sections.
		 */
		public String getString(String path) {
			return get(path);
		}
	}

	public Config getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		try {
			config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			if (Files.exists(file)) {
				config.putAll(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!Files.exists(file)) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(file.getParent());
				Files.copy(in, file);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void onEnable() {
	}
}
