/*
 * Spawns mobs two blocks along each axis from a target player, up to a configured limit. Named
 * mobs go through Bukkit's spawnEntity, while the name madcow instead builds MadCow entities
 * directly in the server world reached through CraftWorld. The overloads fill in missing values
 * from static defaults, which getDefaults loads from the plugin's yml.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;
import com.gmail.kozicki.dylan.essential_prank_pack.entity.MadCow;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_5_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EntityCommands {

    public static int MAX_SPAWN_LIMIT;
    public static int DEFAULT_MOB_AMT;
    public static String DEFAULT_MOB;

    public static void spawnNear(Player target, String mob, int amount) {

        Location loc = target.getLocation().add(2, 2, 2);

        World world = loc.getWorld();
        if (!mob.equalsIgnoreCase("madcow")) {
            EntityType e = EntityType.fromName(mob);
            // Spawns the smaller of amount and MAX_SPAWN_LIMIT, so amount 10 with limit 5 gives 5.
            // Before getDefaults runs, the limit is 0 and nothing spawns.
            for (int c = 0; c < amount && c < MAX_SPAWN_LIMIT; c++) {
                world.spawnEntity(loc, e);
            }
        } else{
            madCow(target, amount);
        }
    }

    public static void spawnNear(Player target, int mob, int amount) {
        // The numeric id is turned into its name and sent through the string overload, so id and
        // name requests share one path.
        spawnNear(target, EntityType.fromId(mob).getName(), amount);
    }

    public static void spawnNear(Player target, String mob) {
        spawnNear(target, mob, DEFAULT_MOB_AMT);
    }

    public static void spawnNear(Player target, int mob) {
        spawnNear(target, mob, DEFAULT_MOB_AMT);
    }

    public static void spawnNear(Player target) {
        spawnNear(target, DEFAULT_MOB, DEFAULT_MOB_AMT);
    }

    public static void madCow(Player target, int amount) {
        Location loc = target.getLocation().add(2, 2, 2);
        CraftWorld world = (CraftWorld) loc.getWorld();
        // Uses the same cap as spawnNear.
        for(int c=0; c<amount&&c<MAX_SPAWN_LIMIT;c++){
            MadCow cow = new MadCow(world.getHandle());
            cow.setPosition(loc.getX(), loc.getY(), loc.getZ());
            world.getHandle().addEntity(cow, CreatureSpawnEvent.SpawnReason.NATURAL);
        }
    }
    
    public static void getDefaults(Prankster p){
        MAX_SPAWN_LIMIT = p.yml.getInt("entity_commands.defaults.max_spawn_limit");
        DEFAULT_MOB_AMT = p.yml.getInt("entity_commands.defaults.mob_amt");
        DEFAULT_MOB = p.yml.getString("entity_commands.defaults.mob_type");
    }
}
