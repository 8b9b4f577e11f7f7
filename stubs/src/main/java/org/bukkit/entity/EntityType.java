// Stand-in for Bukkit 1.5.2's server, not the server.
// Only the mobs that the plugin and its config.yml name, with Minecraft 1.5's names and ids.
package org.bukkit.entity;

public enum EntityType {
    CREEPER("Creeper", 50), SILVERFISH("Silverfish", 60);

    private final String name;
    private final int id;

    EntityType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    public static EntityType fromId(int id) {
        for (EntityType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
