/*
 * Checks the four toggled pranks by turning each on, driving the server's move, punch and break
 * events, and turning it off again. Each test switches its prank off at the end, so Alex can serve
 * in both the fakelag and vechs tests in either order.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class LastingPranksTest extends PluginTest {

    @BeforeClass
    public static void enable() throws Exception {
        start("Steve", "Alex", "Bob", "Carl");
    }

    /**
     * Counts how many of the given moves the server reports as cancelled; each move that goes
     * through shifts the player one block along x.
     */
    private static int cancelledMoves(Player p, int moves) {
        int cancelled = 0;
        for (int c = 0; c < moves; c++) {
            cancelled += server.move(p) ? 0 : 1;
        }
        return cancelled;
    }

    @Test
    public void fakeLagCancelsSomeOfTheTargetsMoves() {
        console("fakelag Alex");
        assertEquals("fakelag is now on for Alex.", lastMessage(server.console));
        int cancelled = cancelledMoves(player("Alex"), 300);
        // Fakelag cancels some but not all of 300 moves, so the count must lie strictly between 0
        // and 300; Steve, who is not a target, loses none.
        assertTrue(cancelled > 0 && cancelled < 300);
        assertEquals(0, cancelledMoves(player("Steve"), 100));
        console("fakelag Alex");
        assertEquals("fakelag is now off for Alex.", lastMessage(server.console));
        assertEquals(0, cancelledMoves(player("Alex"), 100));
    }

    @Test
    public void tortureStrikesAndHealsUntilSwitchedOff() throws Exception {
        Player bob = player("Bob");
        // The strike text is built from Bob's location once; Bob does not move, so every strike on
        // him matches it.
        String strike = "lightning at " + bob.getLocation();
        List<String> things = server.getWorld().things;
        // Health 5 and 100 fire ticks are set first, so the test can see torture heal Bob to 20
        // and put the fire out.
        bob.setHealth(5);
        bob.setFireTicks(100);
        console("torture Bob");
        // Waits up to 300 rounds of 10 ms for three strikes.
        for (int wait = 0; Collections.frequency(things, strike) < 3 && wait < 300; wait++) {
            Thread.sleep(10);
        }
        assertTrue(Collections.frequency(things, strike) >= 3);
        assertEquals(20, bob.getHealth());
        assertEquals(0, bob.getFireTicks());
        console("torture Bob");
        // After switching off, a 300 ms pause lets a pending strike land before the count is taken
        // and compared 300 ms later.
        Thread.sleep(300);
        int strikes = Collections.frequency(things, strike);
        Thread.sleep(300);
        assertEquals(strikes, Collections.frequency(things, strike));
        // Steve was never a target, so no lightning struck where he stands.
        assertFalse(things.contains("lightning at " + player("Steve").getLocation()));
    }

    @Test
    public void realismHurtsABareHandThatPunchesABlock() {
        Player carl = player("Carl");
        run(player("Steve"), "realism Carl");
        server.punch(carl, 30, 63, 0);
        // Carl's bare-handed punch costs one point of health, 20 down to 19.
        assertEquals(19, carl.getHealth());
        server.punch(player("Steve"), 0, 63, 0);
        // Steve is not the target, so his punch leaves him at 20.
        assertEquals(20, player("Steve").getHealth());
        carl.getInventory().addItem(new ItemStack(Material.STONE, 1));
        server.punch(carl, 30, 63, 0);
        // Holding stone, Carl takes no damage and stays at 19.
        assertEquals(19, carl.getHealth());
        carl.getInventory().clear();
        run(player("Steve"), "realism Carl");
        server.punch(carl, 30, 63, 0);
        // With realism switched off, a bare hand no longer hurts.
        assertEquals(19, carl.getHealth());
    }

    @Test
    public void vechsHidesSilverfishInTheTargetsStoneOnly() {
        Player alex = player("Alex");
        List<String> things = server.getWorld().things;
        console("vechs Alex");
        server.breakBlock(alex, 100, 63, 5);
        // Alex's broken stone at (100, 63, 5) gives a silverfish in place of the stone item.
        assertTrue(things.contains("Silverfish at (100.0, 63.0, 5.0)"));
        assertFalse(things.contains("item 1 STONE at (100.0, 63.0, 5.0)"));
        server.getWorld().getBlockAt(101, 63, 5).setType(Material.DIRT);
        server.breakBlock(alex, 101, 63, 5);
        // Dirt is not stone, so it drops normally even for the target.
        assertTrue(things.contains("item 1 DIRT at (101.0, 63.0, 5.0)"));
        server.breakBlock(player("Steve"), 102, 63, 5);
        // Steve is not the target, so his stone drops as an item.
        assertTrue(things.contains("item 1 STONE at (102.0, 63.0, 5.0)"));
        console("vechs Alex");
        server.breakBlock(alex, 103, 63, 5);
        assertTrue(things.contains("item 1 STONE at (103.0, 63.0, 5.0)"));
        assertFalse(things.contains("Silverfish at (103.0, 63.0, 5.0)"));
    }
}
