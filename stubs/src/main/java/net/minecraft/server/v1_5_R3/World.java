// Stand-in for the Minecraft server v1_5_R3, not the server.
package net.minecraft.server.v1_5_R3;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_5_R3.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
    private final CraftWorld world;

    public World(CraftWorld world) {
        this.world = world;
    }

    /** Puts the entity into the Bukkit world where it stands. */
    public boolean addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
        world.add(entity.getClass().getSimpleName() + " at " + new Location(world, entity.locX, entity.locY, entity.locZ));
        return true;
    }
}
