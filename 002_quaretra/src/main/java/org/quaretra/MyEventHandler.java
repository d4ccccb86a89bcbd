/*
 * On each join, gives the player a zero balance and stored UUID unless a top-level config key
 * already matches the name, then saves.
 */
package org.quaretra;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MyEventHandler implements Listener {
    Config config;
    public static QuareTra plugin;

    public MyEventHandler(QuareTra quareTra){
        config = Config.getInstance();
        plugin = quareTra;
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Only set up an entry for players who have none yet
        boolean known = false;
        // Names match ignoring case, so a join under a differently cased name counts as known and
        // gets no new entry.
        for(String name : config.getConfig().getKeys(false)) {
            if (p.getName().equalsIgnoreCase(name)) {
                known = true;
                break;
            }
        }
        if (!known) {
            config.getConfig().set(p.getName()+".Balance", 0);
            config.getConfig().set(p.getName()+".UUID", p.getUniqueId().toString());
            config.saveConfig();
        }
    }
}
