/*
 * Keeps each player's integer balance in the shared config under the player's name followed by
 * ".Balance", read through get and changed by add, withdraw, set, transfer and reset; only add and
 * withdraw save the config afterwards.
 */
package org.quaretra;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Balance
{
    public String msg;
    Config config = Config.getInstance();
    static Balance bal = new Balance();

    public static Balance Balance() {
        return bal;
    }
    public int get(Player p)
    {
        return config.getConfig().getInt(p.getName()+".Balance");
    }
    public void add(Player p, int i)
    {
        config.getConfig().set(p.getName()+".Balance", get(p) + i);
        config.saveConfig();
    }
    public void withdraw(Player p, int i)
    {
        // A withdrawal above the balance changes nothing: it fires the event, sends msg and
        // returns, so a passing withdrawal leaves at least zero.
        if(insufficient(p, i)){
            Bukkit.getServer().getPluginManager().callEvent(new InsufficientBalanceEvent(p));
            p.sendMessage(msg);
            return;
        }
        config.getConfig().set(p.getName()+".Balance", get(p) - i);
        config.saveConfig();
    }
    public PlayerData getData(){
        return PlayerData.getInstance();
    }
    public void set(Player p, int i){
        config.getConfig().set(p.getName()+".Balance", i);
    }
    public void transfer(Player from, Player to)
    {
        // Copies the sender's balance over the receiver's; the sender keeps it, and nothing is
        // saved.
        config.getConfig().set(to.getName()+".Balance", config.getConfig().getInt(from.getName()+".Balance"));
    }
    public boolean insufficient(Player p, int i){ return get(p) < i; }
    public void reset(Player p){
        config.getConfig().set(p.getName()+".Balance", 0);
    }
}
