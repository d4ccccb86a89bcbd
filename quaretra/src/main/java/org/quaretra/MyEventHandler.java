package org.quaretra;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MyEventHandler implements Listener {

	Config config = Config.getInstance();

	public static QuareTra plugin;

	public MyEventHandler(QuareTra quareTra) {
		// Each new handler replaces the static plugin reference.
		plugin = quareTra;
	}
	//checks if you have an account. if not, it will make a new account.
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p =  e.getPlayer();
		boolean found = false;
		//check config for username
		for(String name : this.config.getConfig().getKeys(false))
		{
			if(p.getName().equalsIgnoreCase(name))
			{
				found = true;
				break;
			}
			   
		}
		//if not, create account
		if(!found)
		{
			// New accounts start at 0.0, with the UUID stored beside the balance.
			this.config.getConfig().set(p.getName() + ".Balance", 0.0);
			this.config.getConfig().set(p.getName() + ".UUID", p.getUniqueId().toString());
			this.config.saveConfig();
		}
	}
}
