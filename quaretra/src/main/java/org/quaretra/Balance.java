/*
 * Keeps each player's money in the shared Config under the key "<player name>.Balance", reached
 * through the one static instance that Balance() returns. add and withdraw read the current value,
 * write the new one and save the config. withdraw refuses when the balance is below the amount: it
 * fires InsufficientBalanceEvent first, so listeners can set msg before it is sent to the player.
 */
package org.quaretra;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Balance {

	public String msg;

	Config config = Config.getInstance();

	static Balance bal = new Balance();

	public static Balance Balance() {
		return bal;
	}

	public double get(Player p) {
		// A missing entry reads as 0.0, so a player with no account has a zero balance.
		return this.config.getConfig().getDouble(p.getName() + ".Balance");
	}

	public void add(Player p, double i) {
		this.config.getConfig().set(p.getName() + ".Balance", get(p) + i);
		this.config.saveConfig();
	}

	public void withdraw(Player p, double i) {
		if (insufficient(p, i)) {
			Bukkit.getServer().getPluginManager().callEvent(new InsufficientBalanceEvent(p));
			p.sendMessage(this.msg);
			return;
		}
		this.config.getConfig().set(p.getName() + ".Balance", get(p) - i);
		this.config.saveConfig();
	}

	public PlayerData getData() {
		return PlayerData.getInstance();
	}

	public void set(Player p, double i) {
		this.config.getConfig().set(p.getName() + ".Balance", i);
	}

	public void transfer(Player p1, Player p2) {
		this.config.getConfig().set(p2.getName() + ".Balance", this.config.getConfig().getDouble(p1.getName() + ".Balance"));
	}

	public boolean insufficient(Player p, double i) {
		return get(p) < i;
	}


	public void reset(Player p) {
		this.config.getConfig().set(p.getName() + ".Balance", 0.0);
	}
}
