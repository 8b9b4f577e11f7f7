// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit.inventory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player owner;
    private final List<ItemStack> stacks = new CopyOnWriteArrayList<>();

    public PlayerInventory(Player owner) {
        this.owner = owner;
    }

    /**
     * Each item becomes its own entry with no limit, unlike Bukkit, which merges stacks, fills
     * fixed slots and returns what did not fit.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            stacks.add(item);
            System.out.println(owner.getName() + " is given " + item);
        }
    }

    /**
     * Only the added stacks, with no empty slots, unlike Bukkit's fixed-size array.
     */
    public ItemStack[] getContents() {
        return stacks.toArray(new ItemStack[0]);
    }

    public void clear() {
        stacks.clear();
        System.out.println(owner.getName() + "'s inventory is emptied");
    }
}
