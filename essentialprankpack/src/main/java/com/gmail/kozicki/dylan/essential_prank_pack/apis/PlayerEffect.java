/*
 * Holds a list of effect names stored upper-cased with no duplicates, so "Blind" and "BLIND" add
 * or remove the same entry.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.apis;

import java.util.ArrayList;

public class PlayerEffect {

    private ArrayList<String> effects = new ArrayList<>();

    /**
     * Upper-cases each argument and skips repeats, so {"a", "A", "b"} yields [A, B].
     */
    PlayerEffect(String[] args) {
        for (int c = 0; c < args.length; c++) {
            if (!effects.contains(args[c].toUpperCase())) {
                effects.add(args[c].toUpperCase());
            }
        }
    }

    public PlayerEffect() {
    }

    /**
     * Returns the live list itself, so changes the caller makes to it show up here.
     */
    public ArrayList<String> getEffects() {
        return effects;
    }

    public void addEffect(String s) {
        if (!effects.contains(s.toUpperCase())) {
            effects.add(s.toUpperCase());
        }
    }

    public void removeEffect(String s) {
        if (effects.contains(s.toUpperCase())) {
            effects.remove(s.toUpperCase());
        }
    }
}
