/*
 * Plugin entry point: on enable it registers the join listener and loads the shared Config with
 * this plugin, and balance() exposes the shared Balance instance.
 */
package org.quaretra;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class QuareTra extends JavaPlugin {
	
	Config config = Config.getInstance();
	public void onEnable() {
		getLogger().info("v" + getDescription().getVersion() + " Successfully enabled");
		PluginManager pm = Bukkit.getServer().getPluginManager();
        pm.registerEvents(new MyEventHandler(this), this); //Register our event handler in onEnable
		this.config.load(this);
	}
	public void onDisable() {
		getLogger().info("v" + getDescription().getVersion() + " Successfully disabled");
	}
	
	/**
	 * Returns the one static Balance, so every caller shares its state, including msg.
	 */
	public Balance balance() {
		return Balance.Balance();
	}

	
	
}
