// Stand-in for the Minecraft server v1_5_R3, not the server.
package net.minecraft.server.v1_5_R3;

public class EntityZombie extends Entity {
    protected String texture = "/mob/zombie.png";

    public EntityZombie(World world) {
        super(world);
    }
}
