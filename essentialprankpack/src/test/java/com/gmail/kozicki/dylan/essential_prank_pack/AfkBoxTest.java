/*
 * Checks the afkbox, pundo and zirconia commands against the blocks around each player in the test
 * server's world. One server with seven players is started for the class. The players stand ten
 * blocks apart along x, so each test uses its own player and its boxes stay clear of the others.
 * at reads the block at an offset from a player's feet, which stand at y = 64.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class AfkBoxTest extends PluginTest {

    @BeforeClass
    public static void enable() throws Exception {
        start("Steve", "Alex", "Bob", "Carl", "Dan", "Eve", "Fay");
    }

    /** The material of the block at the given offset from the player's feet. */
    private static Material at(Player p, int dx, int dy, int dz) {
        World world = server.getWorld();
        // The type id is looked up again as a Material, so a block whose id is not in the enum
        // reads as null.
        return Material.getMaterial(world.getBlockAt(p.getLocation().add(dx, dy, dz)).getTypeId());
    }

    @Test
    public void aSolidBoxLeavesFeetAndHeadFree() {
        // With no material or size, the default glass box is built: glass at x - 1 and at (2, 2,
        // 2), air at (3, 0, 0).
        console("afkbox Alex");
        Player alex = player("Alex");
        assertEquals(Material.GLASS, at(alex, -1, 0, 0));
        assertEquals(Material.GLASS, at(alex, 2, 2, 2));
        assertEquals(Material.GLASS, at(alex, 0, 2, 0));
        assertEquals(Material.AIR, at(alex, 0, 0, 0));
        assertEquals(Material.AIR, at(alex, 0, 1, 0));
        assertEquals(Material.AIR, at(alex, 3, 0, 0));
        // The block under the feet stays stone, so the box leaves the floor as it was.
        assertEquals(Material.STONE, at(alex, 0, -1, 0));
        assertEquals("CONSOLE has put Alex in an AFK box!", lastMessage(alex));
    }

    @Test
    public void aWaterBoxFillsFeetAndHeadToo() {
        // A water box of size 2 also fills the two blocks the player stands in, while (2, 0, 0)
        // stays air.
        console("afkbox Bob water 2");
        assertEquals(Material.WATER, at(player("Bob"), 0, 0, 0));
        assertEquals(Material.WATER, at(player("Bob"), 0, 1, 0));
        assertEquals(Material.WATER, at(player("Bob"), 1, 1, 1));
        assertEquals(Material.AIR, at(player("Bob"), 2, 0, 0));
    }

    @Test
    public void aBoxIsNeverLargerThanTheMaximum() {
        // 50 is capped at the maximum of 7, so glass reaches x + 4 while x + 5 and x - 4 stay air.
        console("afkbox Carl glass 50");
        assertEquals(Material.GLASS, at(player("Carl"), 4, 0, 0));
        assertEquals(Material.AIR, at(player("Carl"), 5, 0, 0));
        assertEquals(Material.AIR, at(player("Carl"), -4, 0, 0));
    }

    @Test
    public void anUnknownMaterialBuildsNothing() {
        // bedrock is not among the Material values here, so matchMaterial returns null and the
        // command is answered without building.
        console("afkbox Eve bedrock");
        assertEquals("bedrock is not a material.", lastMessage(server.console));
        assertEquals(Material.AIR, at(player("Eve"), 1, 0, 0));
    }

    @Test
    public void pundoTakesTheSendersBoxesAwayNewestFirst() {
        Player steve = player("Steve");
        // Steve sends both commands, so both boxes go into his own undo list.
        run(steve, "afkbox Dan");
        run(steve, "afkbox Eve dirt");
        // The first pundo takes Eve's dirt box, the newer one, and leaves Dan's glass box
        // standing.
        run(steve, "pundo");
        assertEquals(Material.AIR, at(player("Eve"), 1, 0, 0));
        assertEquals(Material.GLASS, at(player("Dan"), 1, 0, 0));
        run(steve, "pundo");
        assertEquals(Material.AIR, at(player("Dan"), 1, 0, 0));
        assertEquals("Your last AFK box has been undone.", lastMessage(steve));
        // A third pundo finds the list empty and is answered.
        run(steve, "pundo");
        assertEquals("You have no AFK box left to undo.", lastMessage(steve));
    }

    @Test
    public void zirconiaIsADiamondThatLetsASilverfishOut() {
        Player fay = player("Fay");
        console("zirconia Fay");
        assertEquals(Material.DIAMOND_ORE, at(fay, 2, 0, 0));
        // x is worked out from Fay's block position, so the break hits the ore two blocks along x
        // at y = 64, z = 0.
        int x = fay.getLocation().getBlockX() + 2;
        // Breaking it as Steve leaves air, a silverfish in its place and no dropped ore.
        server.breakBlock(player("Steve"), x, 64, 0);
        assertEquals(Material.AIR, at(fay, 2, 0, 0));
        assertTrue(server.getWorld().things.contains("Silverfish at (" + x + ".0, 64.0, 0.0)"));
        assertFalse(server.getWorld().things.contains("item 1 DIAMOND_ORE at (" + x + ".0, 64.0, 0.0)"));
        // The stone beneath is an ordinary block and drops itself.
        server.breakBlock(player("Steve"), x, 63, 0);
        assertTrue(server.getWorld().things.contains("item 1 STONE at (" + x + ".0, 63.0, 0.0)"));
    }
}
