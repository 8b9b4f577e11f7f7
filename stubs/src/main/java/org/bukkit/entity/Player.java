// Stand-in for Bukkit 1.5.2's server, not the server.
// A player keeps where he stands, his health, potion effects, inventory, fire ticks, flying and the
// messages he receives; each change is printed.
package org.bukkit.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * A class here, where Bukkit's Player is an interface; each change only sets a field and prints a
 * line, with no events.
 */
public class Player implements CommandSender {
    private final String name;
    private volatile Location location;
    private volatile int health = 20;
    private volatile int fireTicks;
    private boolean flying;
    private final PlayerInventory inventory = new PlayerInventory(this);
    public final List<PotionEffect> effects = new CopyOnWriteArrayList<>();
    public final List<String> messages = new CopyOnWriteArrayList<>();

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " reads: " + ChatColor.stripColor(message));
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Always true in this stub, whatever has happened to the player.
     */
    public boolean isOnline() {
        return true;
    }

    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Always moves the player and returns nothing, unlike Bukkit, which returns a boolean and
     * fires a teleport event.
     */
    public void teleport(Location to) {
        location = new Location(to.getWorld(), to.getX(), to.getY(), to.getZ());
        System.out.println(name + " is now at " + location);
    }

    public void setFlying(boolean flying) {
        if (this.flying != flying) {
            this.flying = flying;
            System.out.println(name + " flying: " + flying);
        }
    }

    public int getHealth() {
        return health;
    }

    /**
     * No armor, events or death here: health just drops, floored at 0.
     */
    public void damage(int amount) {
        health = Math.max(0, health - amount);
        System.out.println(name + " takes " + amount + " damage, health " + health);
    }

    /**
     * Takes any number, where Bukkit throws IllegalArgumentException outside 0 to the maximum
     * health.
     */
    public void setHealth(int health) {
        if (this.health != health) {
            this.health = health;
            System.out.println(name + " health " + health);
        }
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        if (fireTicks != ticks) {
            fireTicks = ticks;
            System.out.println(name + " fire ticks " + ticks);
        }
    }

    /**
     * Appends every effect, duplicates included, where Bukkit returns a boolean and keeps one
     * effect per type.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        System.out.println(name + " gets " + effect);
    }

    public void playSound(Location loc, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound + " at " + loc);
    }

    public void playEffect(Location loc, Effect effect, int data) {
        System.out.println(name + " sees " + effect + " at " + loc);
    }

    public void playEffect(EntityEffect effect) {
        System.out.println(name + " plays " + effect);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The inventory's first stack, else an empty hand. */
    public ItemStack getItemInHand() {
        ItemStack[] contents = inventory.getContents();
        return contents.length > 0 ? contents[0] : new ItemStack(Material.AIR, 0);
    }
}
