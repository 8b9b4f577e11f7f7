/*
 * Inventory and health pranks on a single player. iFill fills the target's inventory with one
 * material and falls back to DEFAULT_FILL_MAT when none is given. getDefaults loads
 * DEFAULT_FILL_MAT from config and must run first. dropAll scatters the inventory nearby, and
 * torture strikes lightning and then resets fire and health.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerCommands {

    public static Material DEFAULT_FILL_MAT;
    private static HashMap<Player, Thread> fLagThreads;

    public static void iFill(Player sender, Player target, Material type) {
        short data = 0;
        // Asks for a 9001-item stack with data value 0; addItem places as much as fits into the
        // inventory.
        target.getInventory().addItem(new ItemStack(type, 9001, data));
    }

    public static void iFill(CommandSender sender, Player target, Material type) {
        short data = 0;
        target.getInventory().addItem(new ItemStack(type, 9001, data));
    }

    public static void iFill(Player sender, Player target) {
        iFill(sender, target, DEFAULT_FILL_MAT);
    }

    public static void iFill(CommandSender sender, Player target) {
        iFill(sender, target, DEFAULT_FILL_MAT);
    }

    public static void torture(Player target) throws InterruptedException {
        Location loc = target.getLocation();
        World world = loc.getWorld();
        world.strikeLightning(loc);
        target.setFireTicks(0);
        target.setHealth(20);

        // Blocks the calling thread for 100 ms, so callers must handle InterruptedException.
        Thread.currentThread().sleep(100);
    }

    /**
     * Drops all the player's items on the ground beside them.
     *
     * @param target The player whose items will be dropped.
     */
    public static void dropAll(Player target) {
        // Contents are read out before clear so the items survive to be dropped; empty slots come
        // back as null and are skipped below.
        ItemStack[] store = target.getInventory().getContents();
        // The drop point is two blocks along positive z from the player.
        Location loc = target.getLocation().add(0, 0, 2);
        target.getInventory().clear();

        for (int c = 0; c < store.length; c++) {
            if (store[c] != null) {
                loc.getWorld().dropItemNaturally(loc, store[c]);
            }
        }

        target.damage(0);
        target.sendMessage("" + ChatColor.LIGHT_PURPLE + "You have tripped over your own feet and dropped all you were carrying." + ChatColor.RESET);
    }
    
    public static void getDefaults(Prankster p) {
        // Resolves the configured material name; matchMaterial returns null for a name it does not
        // recognise.
        DEFAULT_FILL_MAT = Material.matchMaterial(p.yml.getString("player_commands.defaults.material"));
    }
}
