// Stand-in for Minecraft's TileEntityLockableLoot.
package net.minecraft.tileentity;

public class TileEntityLockableLoot extends TileEntity {
}
