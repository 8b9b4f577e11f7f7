/*
 * Moves players as pranks: tpTo sends a target straight up or down to a given height, and swap
 * exchanges two players' positions. Afterwards each method messages the affected players, naming
 * who did it or whom they were swapped with.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportCommands {

    public static void tpTo(Player sender, Player target, int yLoc) {
        // Flight is turned off first so the target falls from the new height instead of hovering
        // there.
        target.setFlying(false);
        Location voidLoc = target.getLocation();
        // Only Y changes; x, z and facing stay as they were in the current location.
        voidLoc.setY(yLoc);
        target.teleport(voidLoc);

        String text = null;
        // The message prefix depends on the height: 9001 reads as spaced and -9001 as void
        // trolled.
        if (yLoc == 9001) {
            text = "You have been spaced by ";
        } else if (yLoc == -9001) {
            text = "You have been void trolled by ";
        }

        target.sendMessage("" + ChatColor.LIGHT_PURPLE + text + ChatColor.BOLD + sender.getDisplayName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + "!");
    }

    public static void tpTo(CommandSender sender, Player target, int yLoc) {
        target.setFlying(false);
        Location voidLoc = target.getLocation();
        voidLoc.setY(yLoc);

        String text = null;
        if (yLoc == 9001) {
            text = "You have been spaced by ";
        } else if (yLoc == -9001) {
            text = "You have been void trolled by ";
        }

        target.teleport(voidLoc);
        target.sendMessage("" + ChatColor.LIGHT_PURPLE + text + ChatColor.BOLD + sender.getName() + ChatColor.RESET + ChatColor.LIGHT_PURPLE + "!");
    }

    public static void swap(Player p1, Player p2) {
        Location l1 = p1.getLocation();
        Location l2 = p2.getLocation();

        // Both locations are read before either move, so p2 lands on p1's starting spot rather
        // than on its own.
        p1.teleport(l2);
        p2.teleport(l1);
        p1.sendMessage("" + ChatColor.LIGHT_PURPLE + "Your place has been swapped with " + ChatColor.BOLD + p2.getDisplayName() + ChatColor.stripColor(ChatColor.BOLD.toString()) + "!" + ChatColor.RESET);
        p2.sendMessage("" + ChatColor.LIGHT_PURPLE + "Your place has been swapped with " + ChatColor.BOLD + p1.getDisplayName() + ChatColor.stripColor(ChatColor.BOLD.toString()) + "!" + ChatColor.RESET);
    }
}
