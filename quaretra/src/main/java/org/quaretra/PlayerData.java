/*
 * One shared instance that reads a player's stored UUID string from the config entry
 * "<name>.UUID".
 */
package org.quaretra;

import org.bukkit.entity.Player;

public class PlayerData {

	Config config = Config.getInstance();
	static PlayerData data = new PlayerData();

	public static PlayerData getInstance() {
		return data;
	}

	public String getUUID(Player p) {
		return this.config.getConfig().getString(p.getName() + ".UUID");
	}
}
