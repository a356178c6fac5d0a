// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	FileConfiguration config;
	File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

	public void saveDefaultConfig() {
		try {
			if (file.getParentFile().mkdirs() || !file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException ex) { throw new UncheckedIOException(ex); }
	}

	public FileConfiguration getConfig() {
		// Throws if the file is missing; Bukkit loads an empty config plus jar defaults.
		if (config == null) try (InputStream in = new FileInputStream(file)) {
			config = new Yaml().loadAs(in, FileConfiguration.class);
		} catch (IOException ex) { throw new UncheckedIOException(ex); }
		return config;
	}
}
