// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit;

public enum Sound {
    EXPLODE, HURT_FLESH, BURP, NOTE_PLING
}
