// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.event.Listener;

public final class Bukkit {
    public static final java.util.List<Listener> listeners = new java.util.ArrayList<>();

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    /**
     * The plugin argument is ignored, unlike Bukkit, which binds listeners to their plugin.
     */
    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }
}
