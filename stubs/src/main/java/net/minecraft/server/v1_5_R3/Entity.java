// Stand-in for the Minecraft server v1_5_R3, not the server.
package net.minecraft.server.v1_5_R3;

public abstract class Entity {
    public double locX, locY, locZ;

    public Entity(World world) {
    }

    public void setPosition(double x, double y, double z) {
        locX = x;
        locY = y;
        locZ = z;
    }
}
