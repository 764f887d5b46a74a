// Stand-in for Minecraft's BlockChest.
package net.minecraft.block;

public class BlockChest extends Block {
}
