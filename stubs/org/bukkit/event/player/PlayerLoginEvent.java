// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import java.net.InetAddress;

public class PlayerLoginEvent {
    public enum Result { KICK_OTHER }

    final InetAddress address;
    public String kickMessage;

    public PlayerLoginEvent(InetAddress address) {
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
    }

    /**
     * The result is ignored, unlike Bukkit, which also stores it.
     */
    public void disallow(Result result, String message) {
        kickMessage = message;
    }
}
