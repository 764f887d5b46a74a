// Stand-in for Minecraft's BlockDoor.
package net.minecraft.block;

public class BlockDoor extends Block {
}
