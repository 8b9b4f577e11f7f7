/*
 * Checks that the repeating torture prank stops once the plugin is disabled. It starts torture on
 * Dan and waits up to 300 rounds of 10 ms for the first lightning at his location. It then
 * disables the plugin, pauses 300 ms, and compares the strike count with the count 300 ms later.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DisableTest extends PluginTest {

    @BeforeClass
    public static void enable() throws Exception {
        start("Dan");
    }

    @Test
    public void tortureEndsWhenThePluginIsDisabled() throws Exception {
        String strike = "lightning at " + player("Dan").getLocation();
        List<String> things = server.getWorld().things;
        console("torture Dan");
        for (int wait = 0; !things.contains(strike) && wait < 300; wait++) {
            Thread.sleep(10);
        }
        assertTrue(things.contains(strike));
        server.disablePlugin();
        // The first pause lets a strike already under way land before counting.
        Thread.sleep(300);
        int strikes = Collections.frequency(things, strike);
        Thread.sleep(300);
        assertEquals(strikes, Collections.frequency(things, strike));
    }
}
