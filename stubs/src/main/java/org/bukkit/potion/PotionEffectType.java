// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit.potion;

/**
 * An enum of five here; Bukkit's is a class with more effects.
 */
public enum PotionEffectType {
    BLINDNESS, SLOW, SLOW_DIGGING, DAMAGE_RESISTANCE, POISON
}
