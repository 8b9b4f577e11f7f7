// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
