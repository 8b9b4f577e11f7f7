/*
 * Chat-style emote pranks: each method broadcasts a purple emote line to the whole server, then
 * applies sounds, effects or items to the target alone. The Player overload of slap names the
 * sender by display name. The CommandSender overload uses getName, which also covers the console.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class IrcCommands {

    public static void slap(Player sender, Player target) {
        Bukkit.broadcastMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "* " + sender.getDisplayName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + " slaps " + ChatColor.BOLD + target.getDisplayName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + " around a bit with a large trout!" + ChatColor.RESET);
        target.playSound(target.getLocation(), Sound.HURT_FLESH, 10, 1);
        // Plays the hurt animation without any damage call.
        target.playEffect(EntityEffect.HURT);
        // Drops one raw fish at the target's position to go with the message.
        target.getWorld().dropItem(target.getLocation(), new ItemStack(Material.RAW_FISH, 1));
    }

    public static void slap(CommandSender sender, Player target) {
        Bukkit.broadcastMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "* "+ sender.getName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + " slaps " + ChatColor.BOLD + target.getDisplayName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + " around a bit with a large trout!" + ChatColor.RESET);
        target.playSound(target.getLocation(), Sound.HURT_FLESH, 10, 1);
        target.playEffect(EntityEffect.HURT);
        target.getWorld().dropItem(target.getLocation(), new ItemStack(Material.RAW_FISH, 1));
    }

    public static void fart(Player target) {
        Bukkit.broadcastMessage("" + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "* " + target.getDisplayName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + " is farting loudly!" + ChatColor.RESET);
        // Both effects last 100 ticks, which is five seconds at 20 ticks per second. Resistance
        // uses amplifier 10, and poison uses amplifier 0 with the ambient flag set.
        target.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 10));
        target.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0, true));
        target.playSound(target.getLocation(), Sound.BURP, 10, 1);
    }
}
