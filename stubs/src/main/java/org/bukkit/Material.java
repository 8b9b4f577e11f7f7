// Stand-in for Bukkit 1.5.2's server, not the server.
// Only the materials that the plugin and its config.yml name, with Minecraft 1.5's ids.
package org.bukkit;

public enum Material {
    AIR(0, false), STONE(1, true), DIRT(3, true), COBBLESTONE(4, true), WATER(8, false), GLASS(20, true),
    MOSSY_COBBLESTONE(48, true), DIAMOND_ORE(56, true), SMOOTH_BRICK(98, true), RAW_FISH(349, false);

    private final int id;
    private final boolean solid;

    Material(int id, boolean solid) {
        this.id = id;
        this.solid = solid;
    }

    public int getId() {
        return id;
    }

    public boolean isSolid() {
        return solid;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }

    /** A material by its name in any case, or by its id; null when there is none. */
    public static Material matchMaterial(String name) {
        if (name.matches("\\d+")) {
            return getMaterial(Integer.parseInt(name));
        }
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
