// Stand-in for Bukkit's server (Bukkit 1.5.2), not the server: the part that Essential Prank Pack calls.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK
}
