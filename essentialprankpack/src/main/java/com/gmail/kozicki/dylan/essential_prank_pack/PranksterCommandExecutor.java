/*
 * Turns each typed prank command into a call on the commands package, after checking the arguments
 * on the command line. onCommand deals with pundo first, then checks the argument count and looks
 * up the target player. It hands off to run, whose switch sends each command name to its handler
 * or to the plugin's on/off toggle. AFK boxes are recorded in the plugin's playerUndos map per
 * sender, so pundo can take back that sender's boxes later. Mistakes are answered through tell,
 * which returns true; a false return lets the server print the command's usage line.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import com.gmail.kozicki.dylan.essential_prank_pack.apis.UndoList;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.AfkBox;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.EffectCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.EntityCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.IrcCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.PlayerCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.TeleportCommands;
import com.gmail.kozicki.dylan.essential_prank_pack.commands.WorldCommands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Runs every prank command: finds its target and calls the command's method in the commands package.
 */
public class PranksterCommandExecutor implements CommandExecutor {

    /**
     * Gives access to the server for player lookups, to the per-sender undo lists and to the
     * toggled effects.
     */
    private final Prankster plugin;

    public PranksterCommandExecutor(Prankster plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String name = cmd.getName().toLowerCase();
        // pundo takes no target, so it is handled before the argument count check and the player
        // lookup.
        if (name.equals("pundo")) {
            return undo(sender);
        }
        // swap needs two player names and every other command needs at least the target; too few
        // arguments return false so the server shows the usage line, as with "swap Alex".
        if (args.length < (name.equals("swap") ? 2 : 1)) {
            return false;
        }
        // The first argument always names the target; an offline name is answered rather than
        // returned false, so no usage line is printed.
        Player target = plugin.getServer().getPlayer(args[0]);
        if (target == null) {
            return tell(sender, args[0] + " is not online.");
        }
        try {
            return run(sender, name, target, args);
        } catch (NumberFormatException ex) {
            // An amount or a size that is not a number: the server shows the usage line.
            return false;
        }
    }

    /**
     * Returns true for every handled case, including the answered mistakes; only a
     * NumberFormatException thrown inside leads to false, through onCommand.
     */
    private boolean run(CommandSender sender, String name, Player target, String[] args) {
        switch (name) {
            case "slap":
                // The Player overload is chosen only when a player typed the command; the console
                // goes to the CommandSender one.
                if (sender instanceof Player) {
                    IrcCommands.slap((Player) sender, target);
                } else {
                    IrcCommands.slap(sender, target);
                }
                return true;
            case "void":
            case "space":
                // The sign of the height picks the direction: void sends the target to y = -9001,
                // space to y = 9001.
                int yLoc = name.equals("void") ? -9001 : 9001;
                if (sender instanceof Player) {
                    TeleportCommands.tpTo((Player) sender, target, yLoc);
                } else {
                    TeleportCommands.tpTo(sender, target, yLoc);
                }
                return true;
            case "blind":
            case "slow":
                // Without a second argument the configured default is used; with "blind Carl
                // 1m30s" the text "1m30s" is checked and then passed on unchanged.
                String duration = args.length > 1 ? args[1] : EffectCommands.DEFAULT_DURATION;
                // A bad duration is answered here, before any effect starts.
                if (!isDuration(duration)) {
                    return tell(sender, duration + " is not a duration, such as 30s, 2m or 1m30s.");
                }
                if (name.equals("blind")) {
                    EffectCommands.blind(sender, target, duration);
                } else {
                    EffectCommands.slow(sender, target, duration);
                }
                return true;
            case "explode":
                EffectCommands.explode(sender, target);
                return true;
            case "sonar":
                EffectCommands.sonar(target);
                return true;
            case "fart":
                IrcCommands.fart(target);
                return true;
            case "swap":
                // args[1] exists because onCommand requires two arguments for swap.
                Player other = plugin.getServer().getPlayer(args[1]);
                if (other == null) {
                    return tell(sender, args[1] + " is not online.");
                }
                TeleportCommands.swap(target, other);
                return true;
            case "dropall":
                PlayerCommands.dropAll(target);
                return true;
            case "ifill":
                // matchMaterial returns null for an unknown name, which the next check turns into
                // an answer.
                Material fill = args.length > 1 ? Material.matchMaterial(args[1]) : PlayerCommands.DEFAULT_FILL_MAT;
                if (fill == null) {
                    return tell(sender, args[1] + " is not a material.");
                }
                PlayerCommands.iFill(sender, target, fill);
                return true;
            case "spawnnear":
                return spawnNear(sender, target, args);
            case "afkbox":
                return afkBox(sender, target, args);
            case "zirconia":
                WorldCommands.zirconia(plugin, target);
                return true;
            default:
                // fakelag, torture, realism and vechs last until the same command switches them off.
                boolean on = plugin.toggleEffect(target, name);
                // toggleEffect returns the new state, which the answer reports, for example
                // "fakelag is now on for Alex.".
                return tell(sender, name + " is now " + (on ? "on" : "off") + " for " + target.getDisplayName() + ".");
        }
    }

    /**
     * Reads an optional mob and amount; a non-numeric amount throws NumberFormatException, which
     * onCommand turns into the usage line.
     */
    private boolean spawnNear(CommandSender sender, Player target, String[] args) {
        String mob = args.length > 1 ? args[1] : EntityCommands.DEFAULT_MOB;
        // The amount is parsed before the mob is checked, so "creeper many" reaches the usage line
        // rather than a mob answer.
        int amount = args.length > 2 ? Integer.parseInt(args[2]) : EntityCommands.DEFAULT_MOB_AMT;
        // An all-digit mob is taken as an entity id and accepted only when EntityType knows that
        // id, so "999" is answered as not a mob.
        if (mob.matches("\\d+") && EntityType.fromId(Integer.parseInt(mob)) != null) {
            EntityCommands.spawnNear(target, Integer.parseInt(mob), amount);
        } else if (mob.equalsIgnoreCase("madcow") || EntityType.fromName(mob) != null) {
            EntityCommands.spawnNear(target, mob, amount);
        } else {
            return tell(sender, mob + " is not a mob.");
        }
        return true;
    }

    /**
     * Builds a box of the named or default material around the target and records it in the
     * sender's undo list.
     */
    private boolean afkBox(CommandSender sender, Player target, String[] args) {
        Material material = args.length > 1 ? Material.matchMaterial(args[1]) : WorldCommands.DEFAULT_MATERIAL;
        if (material == null) {
            return tell(sender, args[1] + " is not a material.");
        }
        // A non-numeric size throws NumberFormatException here, after the material check, so it
        // brings the usage line.
        int size = args.length > 2 ? Integer.parseInt(args[2]) : WorldCommands.DEFAULT_BOX_SIZE;
        // The size is capped at MAX_BOX_SIZE; with the configured cap of 7, a size of 50 becomes
        // 7.
        AfkBox box = new AfkBox(target, material, Math.min(size, WorldCommands.MAX_BOX_SIZE));
        // A sender's first box creates that sender's list; later boxes are appended to it.
        if (!plugin.playerUndos.containsKey(sender)) {
            plugin.playerUndos.put(sender, new UndoList());
        }
        plugin.playerUndos.get(sender).add(box);
        // Tells the target about the box, which the test reads as "CONSOLE has put Alex in an AFK
        // box!".
        WorldCommands.send_box_message(sender, target, true);
        return true;
    }

    /**
     * Undoes the box that getUndo returns and then removes the last entry; AfkBoxTest expects the
     * newest box to go first. A sender with no list, or an empty one, gets an answer instead.
     */
    private boolean undo(CommandSender sender) {
        UndoList undos = plugin.playerUndos.get(sender);
        if (undos == null || undos.isEmpty()) {
            return tell(sender, "You have no AFK box left to undo.");
        }
        undos.getUndo().undoBox();
        undos.removeLast();
        return tell(sender, "Your last AFK box has been undone.");
    }

    /**
     * Validates by converting with toTicks and throwing the ticks away; either exception counts as
     * not a duration, so "soon" is refused.
     */
    private static boolean isDuration(String duration) {
        try {
            EffectCommands.toTicks(duration);
            return true;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException ex) {
            return false;
        }
    }

    /**
     * Prints the message in light purple and resets the colour after it; returning true lets
     * callers end with return tell(...) without the server adding the usage line.
     */
    private static boolean tell(CommandSender sender, String message) {
        sender.sendMessage("" + ChatColor.LIGHT_PURPLE + message + ChatColor.RESET);
        return true;
    }
}
