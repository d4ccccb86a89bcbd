// Stand-in for a Minecraft server with the Bukkit API: its main loads the plug-in that plugin.yml names,
// enables it, lets each player named on the command line join, then disables it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();

	public static void main(String[] args) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
		for (String name : args) {
			Bukkit.getServer().join(new Player(name));
		}
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	public Player getPlayer(String name) {
		return this.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public void join(Player player) {
		this.players.add(player);
		this.pluginManager.callEvent(new PlayerJoinEvent(player));
	}
}
