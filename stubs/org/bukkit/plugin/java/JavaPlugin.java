// Stand-in for the Bukkit API; main() stands in for the Minecraft server.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerLoginEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    File dataFolder;
    final Config config = new Config();

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Config getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            // This fails if the data folder is missing, whereas Bukkit's saveConfig creates it.
            Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Config extends LinkedHashMap<String, Object> {
        final Map<String, Object> defaults = new LinkedHashMap<>();

        public void addDefault(String path, Object value) {
            defaults.put(path, value);
        }

        public Config options() {
            return this;
        }

        public void copyDefaults(boolean copy) {
            if (copy) {
                defaults.forEach(this::putIfAbsent);
            }
        }

        public String getString(String path) {
            // Non-string values throw here, whereas Bukkit returns their toString().
            return (String) get(path);
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        new File("plugins").mkdir();
        plugin.dataFolder = new File("plugins", description.get("name"));
        File config = new File(plugin.dataFolder, "config.yml");
        if (config.exists()) {
            plugin.config.putAll(new Yaml().load(Files.readString(config.toPath())));
        }
        plugin.onEnable();
        for (String address : args) {
            PlayerLoginEvent event = new PlayerLoginEvent(InetAddress.getByName(address));
            for (Listener listener : Bukkit.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    // Every annotated method gets every event, unlike Bukkit, which matches the
                    // parameter type.
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println(address + (event.kickMessage == null ? " let in" : " kicked: " + event.kickMessage));
        }
    }
}
