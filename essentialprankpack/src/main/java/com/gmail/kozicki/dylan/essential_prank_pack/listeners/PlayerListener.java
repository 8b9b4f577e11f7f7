/*
 * Applies two effects from the plugin's shared playerEffects map, and players missing from the map
 * are ignored. FAKELAG randomly cancels movement events, and REALISM damages a player who
 * left-clicks a block with an empty hand. The listener registers itself when it is constructed.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.listeners;

import com.gmail.kozicki.dylan.essential_prank_pack.Prankster;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener {

    private final Prankster plugin;

    public PlayerListener(final Prankster plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent evt){
        Player player = evt.getPlayer();
        if(plugin.playerEffects.containsKey(player)){
            // nextInt(15) returns 0 to 14, so only a 2 cancels, about one move in fifteen. Any
            // other roll explicitly marks the event as not cancelled.
            if(plugin.playerEffects.get(player).getEffects().contains("FAKELAG")){
                // Occasionally cancel a move to imitate lag
                evt.setCancelled(new Random().nextInt(15) == 2);
            }
        }
    }

    @EventHandler
    public void onPlayerInteractBlock(PlayerInteractEvent evt){
        Player player = evt.getPlayer();
        if(plugin.playerEffects.containsKey(player)){
            if(plugin.playerEffects.get(player).getEffects().contains("REALISM")){
                // An empty hand shows up as an item whose type id equals air's.
                if(player.getItemInHand().getTypeId() == Material.AIR.getId()){
                    if(Action.LEFT_CLICK_BLOCK.equals(evt.getAction())){
                        // One point of damage, which is half a heart.
                        player.damage(1);
                    }
                }
            }
        }
    }

}
