// Stand-in for Bukkit's server (Bukkit 1.5.2), not the server: the part that Essential Prank Pack calls.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
