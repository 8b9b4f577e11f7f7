// Stand-in for Bukkit 1.5.2's server, not the server.
// One flat world: stone at y 63 and below, air above. Entities, dropped items and lightning are kept as
// lines that name what it is and where, and each change is printed.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<String, Integer> blocks = new HashMap<>();
    public final List<String> things = new CopyOnWriteArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Block getBlockAt(Location loc) {
        return getBlockAt(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
    }

    public int getTypeIdAt(int x, int y, int z) {
        return blocks.getOrDefault(x + "," + y + "," + z, y <= 63 ? Material.STONE.getId() : Material.AIR.getId());
    }

    public void setTypeIdAt(int x, int y, int z, int id) {
        blocks.put(x + "," + y + "," + z, id);
        System.out.println("block (" + x + ", " + y + ", " + z + ") is now " + Material.getMaterial(id));
    }

    public void spawnEntity(Location loc, EntityType type) {
        add(type.getName() + " at " + loc);
    }

    public void dropItem(Location loc, ItemStack item) {
        add("item " + item + " at " + loc);
    }

    public void dropItemNaturally(Location loc, ItemStack item) {
        dropItem(loc, item);
    }

    public void strikeLightning(Location loc) {
        add("lightning at " + loc);
    }

    public void add(String thing) {
        things.add(thing);
        System.out.println(thing);
    }
}
