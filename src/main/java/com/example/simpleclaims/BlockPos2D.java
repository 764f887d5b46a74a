/*
 * Keeps a position's x and z and drops its height; from copies both from a BlockPos.
 */
package com.example.simpleclaims;

import net.minecraft.util.math.BlockPos;

public class BlockPos2D {
    public int x;
    public int z;

    public BlockPos2D(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public static BlockPos2D from(BlockPos pos) {
        return new BlockPos2D(pos.func_177958_n(), pos.func_177952_p());
    }
}
