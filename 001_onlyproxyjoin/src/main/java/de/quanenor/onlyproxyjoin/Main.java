/*
 * Lets a player log in only when their connection comes from one configured address. Enable loads
 * that address into a field before registering the login listener, so the handler always compares
 * against a value that is already set.
 */
package de.quanenor.onlyproxyjoin;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    String ip;

    @Override
    public void onEnable() {
        cfg();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    public void cfg() {
        if (!getDataFolder().exists()) {
            getDataFolder().mkdirs();
        }
        getConfig().addDefault("Proxy-IP", "127.0.0.1");
        getConfig().options().copyDefaults(true);
        this.saveConfig();
        ip = getConfig().getString("Proxy-IP");
    }

    @EventHandler
    public void on(PlayerLoginEvent e) {
        if (!e.getAddress().getHostAddress().equals(ip)) {
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§aNetzwerk §7| §cBneutze bitte DeineIP.de");
        }
    }
}
