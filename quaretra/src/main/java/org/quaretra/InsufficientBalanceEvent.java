/*
 * Bukkit event fired by Balance.withdraw when a player lacks funds; it stores only the player's
 * name and looks the player up again in getPlayer, which gives null once they are offline.
 */
package org.quaretra;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class InsufficientBalanceEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
	private String pname;
    public InsufficientBalanceEvent(Player p) {
        this.pname = p.getName();
    }

    public Player getPlayer() throws NullPointerException {
    	return Bukkit.getServer().getPlayer(this.pname);
    }
    
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    
    /**
     * Writes the shared Balance.msg, which withdraw sends to the player right after this event
     * returns.
     */
    public String setInsufficientMessage(String message) {
    	Balance.Balance().msg = message;
    	return message;
    }
}
