// Stand-in for Minecraft's BlockTrapDoor.
package net.minecraft.block;

public class BlockTrapDoor extends Block {
}
