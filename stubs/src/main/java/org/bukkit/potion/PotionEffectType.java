// Stand-in for Bukkit's server (Bukkit 1.5.2), not the server: the part that Essential Prank Pack calls.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, SLOW, SLOW_DIGGING, DAMAGE_RESISTANCE, POISON
}
