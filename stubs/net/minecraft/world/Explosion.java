// Stand-in for Minecraft's Explosion.
package net.minecraft.world;

import java.util.List;

import net.minecraft.util.math.BlockPos;

public class Explosion {
    private final List<BlockPos> affectedBlocks;

    public Explosion(List<BlockPos> affectedBlocks) {
        this.affectedBlocks = affectedBlocks;
    }

    public List<BlockPos> func_180343_e() {
        return affectedBlocks;
    }
}
