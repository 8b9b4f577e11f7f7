/*
 * Keeps a capped history of AfkBox objects: getUndo reads the newest and removeLast drops it, and
 * both need isEmpty to be false first.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.apis;

import com.gmail.kozicki.dylan.essential_prank_pack.commands.AfkBox;

import java.util.ArrayList;

public class UndoList {
    private ArrayList<AfkBox> undoList = new ArrayList<>();
    public void add(AfkBox o){
        // Appends while size is at most 5; at 6 the oldest is dropped before adding, so at most
        // six boxes are kept.
        if(undoList.size() <= 5){
            undoList.add(o);
        } else{
            // Drop the oldest entry before adding the new one.
            ArrayList<AfkBox> store = new ArrayList<>();
            for(int c=1; c<undoList.size(); c++){
                store.add(undoList.get(c));
            }
            undoList = store;
            undoList.add(o);
        }
    }
    
    public void removeLast(){
        undoList.remove(undoList.size()-1);
    }
    
    public boolean isEmpty(){
        return undoList.isEmpty();
    }
    
    public AfkBox getUndo(){
        return undoList.get(undoList.size()-1);
    }
}
