// Stand-in for Minecraft's TileEntityChest.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityLockableLoot {
}
