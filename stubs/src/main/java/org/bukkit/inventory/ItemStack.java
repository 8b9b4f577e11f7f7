// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * The damage value is ignored here, unlike Bukkit, which keeps it as durability.
     */
    public ItemStack(Material type, int amount, short damage) {
        this(type, amount);
    }

    public int getTypeId() {
        return type.getId();
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
