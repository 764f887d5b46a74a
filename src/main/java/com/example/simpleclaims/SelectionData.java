/*
 * One player's pending claim corners; each stays null until its click handler sets it.
 */
package com.example.simpleclaims;

public class SelectionData {
    public BlockPos2D pos1;
    public BlockPos2D pos2;

    public boolean isComplete() {
        return pos1 != null && pos2 != null;
    }
}
