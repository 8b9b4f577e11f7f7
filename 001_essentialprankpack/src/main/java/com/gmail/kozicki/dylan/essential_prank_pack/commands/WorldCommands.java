package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;

import org.bukkit.ChatColor;
import org.bukkit.Material;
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
    

    public static void send_box_message(CommandSender sender, Player target, boolean enabled) {
        if (enabled && AFK_BOX_MESSAGE_ENABLED) {
            target.sendMessage(ChatColor.translateAlternateColorCodes('&', AFK_BOX_MESSAGE.replace("<sender>", sender.getName()).replace("<target>", target.getDisplayName())));
        }
    }
    
    public static void getDefaults(Prankster p){
        DEFAULT_MATERIAL = Material.matchMaterial(p.yml.getString("world_commands.defaults.material"));
        DEFAULT_BOX_SIZE = p.yml.getInt("world_commands.defaults.box_size");
        MAX_BOX_SIZE = p.yml.getInt("world_commands.defaults.max_box_size");
        AFK_BOX_MESSAGE = p.yml.getString("world_commands.defaults.afk_box_message");
        AFK_BOX_MESSAGE_ENABLED = p.yml.getBoolean("world_commands.defaults.afk_box_message_enabled");
    }
}
