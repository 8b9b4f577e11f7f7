// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getTypeId() {
        return world.getTypeIdAt(x, y, z);
    }

    public void setTypeId(int id) {
        world.setTypeIdAt(x, y, z, id);
    }

    public void setType(Material type) {
        setTypeId(type.getId());
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public World getWorld() {
        return world;
    }

    /** Turns the block to air. The plugin breaks with an empty hand, which gets nothing from its blocks. */
    public void breakNaturally(ItemStack tool) {
        setType(Material.AIR);
    }
}
