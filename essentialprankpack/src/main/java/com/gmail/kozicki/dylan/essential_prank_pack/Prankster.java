/*
 * Bukkit plugin entry point that sets up config, commands and listeners, then drives repeating
 * per-player effects. onEnable writes the default config, loads it into yml, registers the command
 * executors, and has each command class copy its static defaults from yml. A background thread
 * then loops while the plugin is enabled, giving each online player a PlayerEffect entry and
 * applying the effects named in it. toggleEffect edits those same entries, and it shares the
 * plugin's lock with applyEffects.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import com.gmail.kozicki.dylan.essential_prank_pack.apis.PlayerEffect;
import com.gmail.kozicki.dylan.essential_prank_pack.apis.UndoList;
import com.gmail.kozicki.dylan.essential_prank_pack.apis.YMLIO;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.EffectCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.EntityCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.PlayerCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.WorldCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.listeners.BlockListener;
import com.gmail.kozicki.dylan.essential_prank_pack.listeners.PlayerListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Prankster extends JavaPlugin {

    /**
     * Effect lists keyed by Player, shared between the background thread and callers of
     * toggleEffect; this class only adds entries, one per player seen online.
     */
    public ConcurrentHashMap<Player, PlayerEffect> playerEffects = new ConcurrentHashMap<>();
    public ArrayList<Location> fakeBlocks = new ArrayList<>();
    public YMLIO yml;
    /**
     * Per-sender UndoList of AfkBox objects; each list keeps at most the newest six boxes.
     */
    public HashMap<CommandSender,UndoList> playerUndos= new HashMap<>();

    @Override
    public void onEnable() {
        
        // copyDefaults(true) merges the defaults bundled in the jar into the loaded config, and
        // saveConfig writes the result to the data folder, so config.yml exists on disk before
        // YMLIO reads it below.
        getConfig().options().copyDefaults(true);
        saveConfig();

        getLogger().info("Loading Commands...");

        try {
            // Must succeed before getDefaults, because every command class reads its defaults
            // through p.yml.
            yml = new YMLIO(new File(getDataFolder().toString(), "config.yml"));
        } catch (FileNotFoundException ex) {
            // Each failure is logged at SEVERE, and onEnable carries on with yml still null.
            Logger.getLogger(Prankster.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Prankster.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidConfigurationException ex) {
            Logger.getLogger(Prankster.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        new PlayerListener(this);
        new BlockListener(this);
        // Each command name gets its own PranksterCommandExecutor built on this plugin; getCommand
        // returns null for a name that plugin.yml does not declare.
        this.getCommand("afkbox").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("slap").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("void").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("blind").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("ifill").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("space").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("spawnnear").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("slow").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("explode").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("fart").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("swap").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("dropall").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("fakelag").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("torture").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("sonar").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("realism").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("vechs").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("zirconia").setExecutor(new PranksterCommandExecutor(this));
        this.getCommand("pundo").setExecutor(new PranksterCommandExecutor(this));
        
        // Runs after yml is set; the static fields it fills are read by the command methods.
        getDefaults();
        // Background loop that keeps applying active effects to online players.
        Thread t = new Thread(){

            @Override
            public void run(){
                // Repeats until isEnabled turns false on disable, which ends the thread.
                while(isEnabled()){
                    try{
                        // Adds entries for players who joined since the last pass, so the
                        // containsKey check below finds them.
                        initializePlayerMap();
                        Player[] online = Bukkit.getServer().getOnlinePlayers();
                        for(int c=0; c < online.length; c++){
                            if(playerEffects.containsKey(online[c]) && online[c].isOnline()){
                                applyEffects(online[c]);
                            }
                        }
                    }catch(InterruptedException ie){
                        
                    }
                }
            }
        };
        t.start();
        getLogger().info("Loaded Commands");
    }

    private void configSaveLoad(boolean isSave) throws FileNotFoundException, IOException, InvalidConfigurationException{
        yml.setForceSave(isSave);
        yml.save();
    }
    
    private void initializePlayerMap(){
        
        Player[] online = Bukkit.getServer().getOnlinePlayers();
        for(int c=0; c < online.length; c++){
            if(!playerEffects.containsKey(online[c])){
                playerEffects.put(online[c], new PlayerEffect());
            }
        }
    }
    
    public void getDefaults(){
        PlayerCommands.getDefaults(this);
        EffectCommands.getDefaults(this);
        EntityCommands.getDefaults(this);
        WorldCommands.getDefaults(this);
    }

    /**
     * Holds the plugin's lock, so toggleEffect cannot change the list during a pass. Only TORTURE
     * has an action; any other name stays in the list but is ignored here.
     */
    private synchronized void applyEffects(Player p) throws InterruptedException {
        ArrayList<String> effects = playerEffects.get(p).getEffects();
        for (int c = 0; c < effects.size(); c++) {
            switch (effects.get(c)) {
                case "TORTURE":
                    PlayerCommands.torture(p);
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * Names are stored in upper case, so "torture" and "TORTURE" are one effect. Returns true when
     * the effect is added and false when it is removed, so two calls with "torture" add TORTURE
     * and then remove it. p must already have an entry.
     */
    public synchronized boolean toggleEffect(Player p, String s){
        if(playerEffects.get(p).getEffects().isEmpty()){
            playerEffects.get(p).addEffect(s.toUpperCase());
                return true;
        }
        
        if (!playerEffects.get(p).getEffects().contains(s.toUpperCase())) {
            
            playerEffects.get(p).addEffect(s.toUpperCase());
                return true;
        } else{
            playerEffects.get(p).removeEffect(s.toUpperCase());
            return false;
        }
        
        
    }

    @Override
    public void onDisable() {
        getLogger().info(":(");
    }
    
}
