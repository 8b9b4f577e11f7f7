// Stand-in for CraftBukkit v1_5_R3, not the server.
package org.bukkit.craftbukkit.v1_5_R3;

import net.minecraft.server.v1_5_R3.World;

public class CraftWorld extends org.bukkit.World {
    private final World handle = new World(this);

    public World getHandle() {
        return handle;
    }
}
