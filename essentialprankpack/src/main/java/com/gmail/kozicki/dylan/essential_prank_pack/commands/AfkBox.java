/*
 * Encases a player in a cube of one material and can later clear it. The constructor records the
 * player's location and builds the cube at once, filling only air blocks and remembering each
 * block it changed. undoBox turns exactly those recorded blocks back into air. The shorter
 * constructors fall back to the material and size set in WorldCommands, so those statics must be
 * loaded first.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.commands;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class AfkBox{
        private Material boxMaterial;
        private Location loc;
        private ArrayList<Block> undoList = new ArrayList<>();
        int size;
        
        public AfkBox(Player target, Material boxMaterial, int size){
            this.boxMaterial = boxMaterial;
            this.size = size;
            loc = target.getLocation();
            formBox();
        }
        
        public AfkBox(Player target, String mat, int size){
            // mat must name a material, because matchMaterial yields null for a name it does not
            // know.
            this(target, Material.matchMaterial(mat), size);
        }
        
        public AfkBox(Player target, String mat){
            this(target, mat, WorldCommands.DEFAULT_BOX_SIZE);
        }
        
        public AfkBox(Player target){
            this(target, WorldCommands.DEFAULT_MATERIAL, WorldCommands.DEFAULT_BOX_SIZE);
        }
        
        private void formBox() {
            
            World world = loc.getWorld();
            
            // On each axis the cube runs from the location minus size/2 up to that start plus
            // size, inclusive, so it is size+1 blocks wide. For example, size 4 at x=10 gives x 8
            // to 12, which is five columns, and the cube also reaches below the feet.
            int x_start = loc.getBlockX() - size / 2;
            int y_start = loc.getBlockY() - size / 2;
            int z_start = loc.getBlockZ() - size / 2;

            int playerX = loc.getBlockX();
            int playerZ = loc.getBlockZ();
            int playerYFeet = loc.getBlockY();
            int playerYHead = loc.getBlockY()+1;
            
            int x_length = x_start + size;
            int y_length = y_start + size;
            int z_length = z_start + size;
            
            
            
            for (int x_operate = x_start; x_operate <= x_length; x_operate++) {
                for (int y_operate = y_start; y_operate <= y_length; y_operate++) {
                    for (int z_operate = z_start; z_operate <= z_length; z_operate++) {
                        Block blockToChange = world.getBlockAt(x_operate, y_operate, z_operate);
                        Block testFeet = world.getBlockAt(playerX,playerYFeet,playerZ);
                        Block testHead = world.getBlockAt(playerX,playerYHead,playerZ);
                        // Only air is replaced; solid materials leave the player's feet and head free.
                        if(blockToChange.getTypeId() == Material.AIR.getId()){
                            // A non-solid material fills every air block, including the two blocks
                            // the player stands in.
                            if(!boxMaterial.isSolid()){
                                undoList.add(blockToChange);
                                blockToChange.setTypeId(boxMaterial.getId());
                            } else{
                                if(!testFeet.getLocation().equals(blockToChange.getLocation()) && !testHead.getLocation().equals(blockToChange.getLocation())){
                                    undoList.add(blockToChange);
                                    blockToChange.setTypeId(boxMaterial.getId());
                                }
                            }
                        }

                    }
                }
            }
        }
        
        /**
         * Sets every recorded block to air, which is what it held before formBox ran; a recorded
         * block that someone changed since is cleared too. A second call only sets air again.
         */
        public void undoBox(){
            World world = loc.getWorld();
            for(int c=0; c<undoList.size(); c++){
                world.getBlockAt(undoList.get(c).getLocation()).setType(Material.AIR);
            }
        }
    }
