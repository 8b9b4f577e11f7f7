package com.gmail.kozicki.dylan.essential_prank_pack.entity;

import net.minecraft.server.v1_5_R3.EntityZombie;
import net.minecraft.server.v1_5_R3.World;

/**
 * A zombie entity created by EntityCommands.madCow. It is built against the v1_5_R3 server
 * classes.
 */
public class MadCow extends EntityZombie {
    public MadCow(World world) {
        super(world);
        // Behaves like a zombie but is drawn with the cow skin
        this.texture = "/mob/cow.png";
    }
}
