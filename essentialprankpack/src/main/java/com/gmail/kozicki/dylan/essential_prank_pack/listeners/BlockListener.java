/*
 * Turns block breaking into a silverfish trap. A block is broken with an air tool and a silverfish
 * spawns at its spot in two cases: a player with the VECHS effect breaks one of four stone-type
 * blocks, or any player breaks a block whose location is in the plugin's shared fakeBlocks
 * collection. The listener registers itself when constructed and reads the plugin's playerEffects
 * map.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.listeners;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockListener implements Listener {

    private final Prankster plugin;

    /**
     * Holds numeric type ids rather than Material values, because the break handler matches them
     * against Block.getTypeId().
     */
    private ArrayList<Integer> blocks = new ArrayList<Integer>();

    public BlockListener(final Prankster plugin) {
        blocks.add(Material.STONE.getId());
        blocks.add(Material.COBBLESTONE.getId());
        blocks.add(Material.SMOOTH_BRICK.getId());
        blocks.add(Material.MOSSY_COBBLESTONE.getId());
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onBlockBreakBlock(BlockBreakEvent evt){
        Player player = evt.getPlayer();
        Block block = evt.getBlock();
        World world = block.getWorld();
        // Stone-type blocks broken by an affected player drop nothing and release a silverfish
        if(plugin.playerEffects.containsKey(player)){
            if(plugin.playerEffects.get(player).getEffects().contains("VECHS")){
                if(blocks.contains(block.getTypeId())){
                    block.breakNaturally(new ItemStack(Material.AIR, 0));
                    world.spawnEntity(block.getLocation(), EntityType.SILVERFISH);
                }
            }
        }
        // This check does not depend on the player's effects. A VECHS player breaking a listed
        // stone block passes both checks and runs both spawns.
        if(plugin.fakeBlocks.contains(block.getLocation())){
            block.breakNaturally(new ItemStack(Material.AIR, 0));
            world.spawnEntity(block.getLocation(), EntityType.SILVERFISH);
        }
    }
}
