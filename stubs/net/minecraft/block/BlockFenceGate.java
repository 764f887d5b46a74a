// Stand-in for Minecraft's BlockFenceGate.
package net.minecraft.block;

public class BlockFenceGate extends Block {
}
