// Stand-in for Bukkit's JavaPlugin: described by plugin.yml on the class path, with its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final File file = new File("plugins/" + this.description.getName(), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(this.description.getName());
	}

	public PluginDescriptionFile getDescription() {
		return this.description;
	}

	/**
	 * Unlike Bukkit, no defaults from a bundled config.yml are added when the file loads.
	 */
	public FileConfiguration getConfig() {
		if (this.config == null) {
			this.config = FileConfiguration.loadConfiguration(this.file);
		}
		return this.config;
	}

	public void saveConfig() {
		getConfig().save(this.file);
	}
}
