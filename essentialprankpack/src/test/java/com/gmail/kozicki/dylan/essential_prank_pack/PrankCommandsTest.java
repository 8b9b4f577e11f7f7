/*
 * Runs each one-off prank command once, from the console or from Steve, and checks what it leaves
 * behind: messages, positions, potion effects, inventories, and the lines the world records in
 * things or the server prints. Six players share one server for the class, and most tests pick a
 * player of their own. The last test sends faulty commands and checks that each gets its answer
 * while the world, Alex's effects and Alex's inventory stay unchanged.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.BeforeClass;
import org.junit.Test;

public class PrankCommandsTest extends PluginTest {

    @BeforeClass
    public static void enable() throws Exception {
        start("Steve", "Alex", "Bob", "Carl", "Dan", "Eve");
    }

    private static List<String> things() {
        return server.getWorld().things;
    }

    private static int count(String thing) {
        return Collections.frequency(things(), thing);
    }

    /**
     * Returns the duration of the first effect of that type on the player, or 0 when there is
     * none.
     */
    private static int ticks(Player p, PotionEffectType type) {
        for (PotionEffect effect : p.effects) {
            if (effect.getType() == type) {
                return effect.getDuration();
            }
        }
        return 0;
    }

    @Test
    public void slapBroadcastsTheSendersNameAndDropsAFish() {
        // Alex's feet are read before the slaps, since both fish should land there.
        Location feet = player("Alex").getLocation();
        console("slap Alex");
        // Eve, a bystander, reads the broadcast, and it names the sender: CONSOLE first, then
        // Steve.
        assertEquals("* CONSOLE slaps Alex around a bit with a large trout!", lastMessage(player("Eve")));
        run(player("Steve"), "slap Alex");
        assertEquals("* Steve slaps Alex around a bit with a large trout!", lastMessage(player("Eve")));
        assertEquals(2, count("item 1 RAW_FISH at " + feet));
    }

    @Test
    public void voidAndSpaceTeleportTheTarget() {
        console("void Bob");
        // getY is compared with a delta of 0, so the height must be exactly -9001.
        assertEquals(-9001, player("Bob").getLocation().getY(), 0);
        assertEquals("You have been void trolled by CONSOLE!", lastMessage(player("Bob")));
        run(player("Steve"), "space Bob");
        assertEquals(9001, player("Bob").getLocation().getY(), 0);
        assertEquals("You have been spaced by Steve!", lastMessage(player("Bob")));
    }

    @Test
    public void blindAndSlowLastTheGivenOrDefaultDuration() {
        console("blind Carl 1m30s");
        console("slow Carl");
        // 1m30s is 90 seconds, which is expected as 1800 ticks at twenty per second; slow with no
        // duration gets the 30s default, 600 ticks.
        assertEquals(1800, ticks(player("Carl"), PotionEffectType.BLINDNESS));
        assertEquals(600, ticks(player("Carl"), PotionEffectType.SLOW));
        // slow gives both SLOW and SLOW_DIGGING the same length.
        assertEquals(600, ticks(player("Carl"), PotionEffectType.SLOW_DIGGING));
    }

    @Test
    public void explodeKillsWithABang() {
        // console returns what was printed meanwhile, so the sound and smoke shown to Dan can be
        // checked in it.
        String printed = console("explode Dan");
        assertEquals(0, player("Dan").getHealth());
        assertTrue(printed.contains("Dan hears EXPLODE"));
        assertTrue(printed.contains("Dan sees SMOKE"));
    }

    @Test
    public void fartIsBroadcastAndPoisons() {
        console("fart Eve");
        assertEquals("* Eve is farting loudly!", lastMessage(player("Steve")));
        // The poison lasts 100 ticks.
        assertEquals(100, ticks(player("Eve"), PotionEffectType.POISON));
    }

    @Test
    public void swapExchangesTwoPlayersPlaces() {
        Location steve = player("Steve").getLocation();
        Location alex = player("Alex").getLocation();
        console("swap Steve Alex");
        // Each player ends up at the location the other had before the swap.
        assertEquals(alex, player("Steve").getLocation());
        assertEquals(steve, player("Alex").getLocation());
    }

    @Test
    public void dropAllEmptiesTheInventoryBesideThePlayer() {
        Player carl = player("Carl");
        carl.getInventory().addItem(new ItemStack(Material.STONE, 5));
        console("dropall Carl");
        // The inventory is left with no slots at all, and the stack of five drops as one item two
        // blocks along z.
        assertEquals(0, carl.getInventory().getContents().length);
        assertEquals(1, count("item 5 STONE at " + carl.getLocation().add(0, 0, 2)));
    }

    @Test
    public void iFillGivesTheNamedOrDefaultMaterial() {
        console("ifill Dan");
        console("ifill Dan cobblestone");
        ItemStack[] contents = player("Dan").getInventory().getContents();
        // Each ifill adds a stack of 9001 of its material: the default dirt in slot 0, then
        // cobblestone in slot 1.
        assertEquals("9001 DIRT", contents[0].toString());
        assertEquals("9001 COBBLESTONE", contents[1].toString());
    }

    @Test
    public void spawnNearSpawnsTheDefaultNamedOrNumberedMobUpToTheLimit() {
        // Spawned mobs are expected at the offset (2, 2, 2) from the target.
        String near = " at " + player("Eve").getLocation().add(2, 2, 2);
        console("spawnnear Eve");
        // With no mob or amount, the defaults give three creepers.
        assertEquals(3, count("Creeper" + near));
        console("spawnnear Eve SilverFish 2");
        console("spawnnear Eve 60 1");
        // SilverFish matches in any case, and the count of three shows the numbered mob adds a
        // third silverfish to the two named ones.
        assertEquals(3, count("Silverfish" + near));
        console("spawnnear Eve creeper 50");
        // Asking for 50 creepers adds only 10, the max_spawn_limit default, taking the count from
        // 3 to 13.
        assertEquals(13, count("Creeper" + near));
    }

    @Test
    public void madCowsAppearBesideTheTarget() {
        console("spawnnear Steve madcow 2");
        // madcow is recorded under the name MadCow.
        assertEquals(2, count("MadCow at " + player("Steve").getLocation().add(2, 2, 2)));
    }

    @Test
    public void sonarPings() {
        // sonar plays NOTE_PLING at Alex's location, which shows up in the printed output.
        assertTrue(console("sonar Alex").contains("Alex hears NOTE_PLING at " + player("Alex").getLocation()));
    }

    @Test
    public void harmlessMistakesAreAnsweredAndDoNothing() {
        // A copy of things is taken first, so any record added by a faulty command would show in
        // the comparison.
        List<String> before = new ArrayList<>(things());
        // Each pair holds a command line and the last console message it should bring; the last
        // two lines return false, so their answer is the command's usage line.
        String[][] answers = {
            {"slap Nobody", "Nobody is not online."},
            {"swap Alex Nobody", "Nobody is not online."},
            {"ifill Alex unobtainium", "unobtainium is not a material."},
            {"spawnnear Alex dragon", "dragon is not a mob."},
            {"spawnnear Alex 999", "999 is not a mob."},
            {"blind Alex soon", "soon is not a duration, such as 30s, 2m or 1m30s."},
            {"spawnnear Alex creeper many", "/spawnnear <player> [mob|madcow] [amount]"},
            {"swap Alex", "/swap <player> <player>"}};
        for (String[] answer : answers) {
            console(answer[0]);
            // The command line is the assertion message, so a failure names the mistake that
            // misbehaved.
            assertEquals(answer[0], answer[1], lastMessage(server.console));
        }
        assertEquals(before, things());
        assertTrue(player("Alex").effects.isEmpty());
        // Alex must have no items either, even though an ifill on Alex was sent and refused.
        assertEquals(0, player("Alex").getInventory().getContents().length);
    }
}
