// Stand-in for Minecraft's World: its blocks and tile entities by position.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K = false;
    public final WorldProvider field_73011_w;
    public final Map<BlockPos, Block> blocks = new LinkedHashMap<>();
    public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(int dimension) {
        this.field_73011_w = new WorldProvider(dimension);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        Block block = blocks.get(pos);
        // An empty position gives a state whose block is null here; Minecraft gives air.
        return () -> block;
    }

    public void func_175698_g(BlockPos pos) {
        blocks.remove(pos);
        tileEntities.remove(pos);
    }
}
