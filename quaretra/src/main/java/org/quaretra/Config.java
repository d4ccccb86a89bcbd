/*
 * Keeps one shared static instance that hands getConfig and saveConfig on to the plugin passed to
 * load, so load must run before either is called.
 */
package org.quaretra;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	static Config config = new Config();

	private QuareTra plugin;

	public static Config getInstance() {
		return config;
	}

	public void load(QuareTra plugin) {
		this.plugin = plugin;
	}

	public FileConfiguration getConfig() {
		return this.plugin.getConfig();
	}

	public void saveConfig() {
		this.plugin.saveConfig();
	}
}
