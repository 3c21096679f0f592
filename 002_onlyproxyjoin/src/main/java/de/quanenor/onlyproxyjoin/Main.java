package de.quanenor.onlyproxyjoin;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {


    public String IP;
    public String DENY;

    public void onEnable() {
        this.cfg();
        // Registered only after cfg() so IP is set before any login event arrives.
        Bukkit.getPluginManager().registerEvents(this, this);

    }

    public void cfg() {
        this.getDataFolder().mkdir();
        this.getConfig().addDefault("Proxy-IP", "127.0.0.1");
        this.getConfig().addDefault("Fehler-Nachricht", "&cBitte benutze DeineIP.de");
        // Writes any missing keys with their defaults into config.yml, so admins can see and edit
        // them; values already in the file are kept.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
        this.IP = this.getConfig().getString("Proxy-IP");
        // Replace '&' colour markers in the configured message
        this.DENY = this.getConfig().getString("Fehler-Nachricht").replaceAll("&", "§");
    }

    @EventHandler
    public void on(PlayerLoginEvent e) {
        // Only logins coming from the configured proxy address are allowed
        // This is an exact text match, so only the address written exactly as configured passes.
        if (!e.getAddress().getHostAddress().equals(this.IP)) {
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, this.DENY);
        }

    }
}
