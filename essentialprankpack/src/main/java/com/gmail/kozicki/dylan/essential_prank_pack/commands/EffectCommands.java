/*
 * Applies timed potion effects, sounds and damage to a target player for either a player or any
 * command sender. Durations arrive as text, and toTicks turns them into game ticks at 20 per
 * second. getDefaults must run before any overload without a duration is called, because those
 * pass DEFAULT_DURATION, which stays null until then.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EffectCommands {

    /**
     * Duration text read from the config key effect_commands.defaults.duration, in the form
     * toTicks accepts.
     */
    public static String DEFAULT_DURATION;

    public static void blind(Player sender, Player target, String duration) {
        target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, toTicks(duration), 1));
    }

    public static void blind(CommandSender sender, Player target, String duration) {
        target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, toTicks(duration), 1));
    }

    /**
     * Because sender is typed Player here, Java resolves this call to the Player overload; the
     * CommandSender variant below resolves to its own.
     */
    public static void blind(Player sender, Player target) {
        blind(sender, target, DEFAULT_DURATION);
    }

    public static void blind(CommandSender sender, Player target) {
        blind(sender, target, DEFAULT_DURATION);
    }

    public static void slow(Player sender, Player target, String duration) {
        // Movement and mining slowness get the same tick count and amplifier 5.
        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, toTicks(duration), 5));
        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, toTicks(duration), 5));
    }

    public static void slow(CommandSender sender, Player target, String duration) {
        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, toTicks(duration), 5));
        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, toTicks(duration), 5));
    }

    public static void slow(Player sender, Player target) {
        slow(sender, target, DEFAULT_DURATION);
    }

    public static void slow(CommandSender sender, Player target) {
        slow(sender, target, DEFAULT_DURATION);
    }

    public static void explode(Player sender, Player target) {
        target.playSound(target.getLocation(), Sound.EXPLODE, 10, 1);
        target.playEffect(target.getLocation(), Effect.SMOKE, 1);
        target.damage(9001);
    }

    public static void explode(CommandSender sender, Player target) {
        target.playSound(target.getLocation(), Sound.EXPLODE, 10, 1);
        target.playEffect(target.getLocation(), Effect.SMOKE, 1);
        target.damage(9001);
    }

    public static void sonar(Player target) {
        target.playSound(target.getLocation(), Sound.NOTE_PLING, 10, 1);
    }

    /**
     * Converts a duration such as "30s" or "1m30s" into ticks.
     */
    public static int toTicks(String d) {
        // Lower-casing lets "1M30S" parse; every "s" is then removed, so "30s" becomes "30" and
        // returns 30 * 20 = 600.
        d = d.toLowerCase();

        if (!d.contains("m")) {
            d = d.replace("s", "");
            return Integer.parseInt(d) * 20;
        } else {
            d = d.replace("s", "");
            // For "1m30s", "1m30" splits to ["1","30"], giving (60 + 30) * 20 = 1800; "2m" splits
            // to ["2"], giving 2400. A non-numeric part makes Integer.parseInt throw
            // NumberFormatException.
            String[] e = d.split("m");

            return ((Integer.parseInt(e[0]) * 60) + (e.length > 1 ? Integer.parseInt(e[1]) : 0)) * 20;
        }
    }

    public static void getDefaults(Prankster p) {
        DEFAULT_DURATION = p.yml.getString("effect_commands.defaults.duration");
    }
}
