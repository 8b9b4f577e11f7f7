/*
 * Holds configured defaults and world-changing prank commands, which all read statics that
 * getDefaults must load first. afkBox places no blocks itself: it works out a cube at the target's
 * feet and has the sender run /pos1, /pos2 and /replace to fill it. zirconia places diamond ore
 * and records its location in the plugin's fakeBlocks list.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Class that houses most of the world based commands.
 *
 */
public class WorldCommands {

    public static Material DEFAULT_MATERIAL;
    public static int DEFAULT_BOX_SIZE;
    public static int MAX_BOX_SIZE;
    public static String AFK_BOX_MESSAGE;
    public static boolean AFK_BOX_MESSAGE_ENABLED;
    

    public static void afkBox(CommandSender sender, Player target, Material boxMaterial, int size) {
        Location loc = target.getLocation();
        loc.getWorld();
        size = (size <= MAX_BOX_SIZE) ? size : MAX_BOX_SIZE;

        // For odd sizes the cube is centred on x and z and rises from the feet: size 5 at x=10,
        // y=64 spans x 8 to 12 and y 64 to 68.
        int x_start = loc.getBlockX() - size / 2;
        int y_start = loc.getBlockY();
        int z_start = loc.getBlockZ() - size / 2;
        int x_end = loc.getBlockX() + size / 2;
        int y_end = loc.getBlockY() + size - 1;
        int z_end = loc.getBlockZ() + size / 2;

        // For even sizes.
        if (size % 2 == 0) {
            // size/2 rounds down, so the x and z ends move in by one to keep the width at size:
            // size 4 at x=10 spans x 8 to 11.
            y_start = loc.getBlockY();
            x_end = loc.getBlockX() + size / 2 - 1;
            y_end = loc.getBlockY() + size - 1;
            z_end = loc.getBlockZ() + size / 2 - 1;
        }

        String p1 = "" + x_start + "," + y_start + "," + z_start;
        String p2 = "" + x_end + "," + y_end + "," + z_end;
        // These run as if sender had typed them; /replace turns the blocks with id 0 inside the
        // selection into the box material.
        Bukkit.getServer().dispatchCommand(sender, "/pos1 " + p1);
        Bukkit.getServer().dispatchCommand(sender, "/pos2 " + p2);
        Bukkit.getServer().dispatchCommand(sender, "/replace 0  " + boxMaterial.getId());
    }

    public static void AFKBox(CommandSender sender, Player target, Material boxMaterial) {
        afkBox(sender, target, boxMaterial,  DEFAULT_BOX_SIZE);
    }

    public static void AFKBox(CommandSender sender, Player target) {
        afkBox(sender, target, DEFAULT_MATERIAL, DEFAULT_BOX_SIZE);
    }

    /**
     * Turns the block two along x from the target's feet into cubic zirconia: diamond ore that gives no diamond.
     */
    public static void zirconia(Prankster p, Player target) {
        Block block = target.getWorld().getBlockAt(target.getLocation().add(2, 0, 0));
        block.setType(Material.DIAMOND_ORE);
        // Each call appends, so repeated calls at one spot store duplicates.
        p.fakeBlocks.add(block.getLocation());
    }

    public static void send_box_message(CommandSender sender, Player target, boolean enabled) {
        if (enabled && AFK_BOX_MESSAGE_ENABLED) {
            // Placeholders are replaced before '&' codes are translated, so any codes inside the
            // names are coloured as well.
            target.sendMessage(ChatColor.translateAlternateColorCodes('&', AFK_BOX_MESSAGE.replace("<sender>", sender.getName()).replace("<target>", target.getDisplayName())));
        }
    }
    
    public static void getDefaults(Prankster p){
        // Ends up null when the configured name matches no material.
        DEFAULT_MATERIAL = Material.matchMaterial(p.yml.getString("world_commands.defaults.material"));
        DEFAULT_BOX_SIZE = p.yml.getInt("world_commands.defaults.box_size");
        MAX_BOX_SIZE = p.yml.getInt("world_commands.defaults.max_box_size");
        AFK_BOX_MESSAGE = p.yml.getString("world_commands.defaults.afk_box_message");
        AFK_BOX_MESSAGE_ENABLED = p.yml.getBoolean("world_commands.defaults.afk_box_message_enabled");
    }
}
