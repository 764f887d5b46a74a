/*
 * Guards claimed land by cancelling world events: block breaks and placements by anyone without
 * access, right-clicks by such players on containers, doors, trapdoors and fence gates, and
 * explosion damage to any claimed block. Each check looks up ClaimStorage.getClaimAt with the
 * event world's dimension and the block's X and Z, so protection covers the full height of a
 * claim. Access means owning the claim or being in its trusted set.
 */
package com.example.simpleclaims;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ProtectionEvents {

    /**
     * Returns true when the action must be cancelled. Unclaimed spots always pass, and a claimed
     * spot with no player attached to the event is refused. A player without access gets a message
     * naming the owner.
     */
    private boolean denyIfNoAccess(EntityPlayer player, int dim, int x, int z) {
        LandClaim claim = ClaimStorage.getClaimAt(dim, x, z);
        if (claim == null) {
            return false;
        }
        if (player == null) {
            return true;
        }

        String uuid = player.func_110124_au().toString();
        if (claim.canAccess(uuid)) {
            return false;
        }

        player.func_146105_b(new TextComponentString("This land is claimed by " + claim.ownerName), true);
        return true;
    }

    @SubscribeEvent
    public void onBreak(BlockEvent.BreakEvent event) {
        BlockPos pos = event.getPos();
        if (denyIfNoAccess(event.getPlayer(), event.getWorld().field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177952_p())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlace(BlockEvent.PlaceEvent event) {
        BlockPos pos = event.getPos();
        if (denyIfNoAccess(event.getPlayer(), event.getWorld().field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177952_p())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        EntityPlayer player = event.getEntityPlayer();
        BlockPos pos = event.getPos();
        LandClaim claim = ClaimStorage.getClaimAt(event.getWorld().field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177952_p());
        if (claim == null) {
            return;
        }
        if (claim.canAccess(player.func_110124_au().toString())) {
            return;
        }

        TileEntity te = event.getWorld().func_175625_s(pos);
        Block block = event.getWorld().func_180495_p(pos).func_177230_c();

        // Only these container and opening kinds are blocked; right-clicks by outsiders on any
        // other block in a claim are left alone.
        boolean protect = te instanceof TileEntityChest
                || te instanceof TileEntityLockableLoot
                || block instanceof BlockChest
                || block instanceof BlockDoor
                || block instanceof BlockTrapDoor
                || block instanceof BlockFenceGate;

        if (protect) {
            event.setCanceled(true);
            player.func_146105_b(new TextComponentString("This land is claimed by " + claim.ownerName), true);
        }
    }

    @SubscribeEvent
    public void onExplosionDetonate(ExplosionEvent.Detonate event) {
        // Claimed positions are removed from the explosion's block list through the iterator,
        // which avoids a concurrent modification error; unclaimed blocks in the same blast still
        // break. There is no owner check, so even the owner's own explosions spare the claim.
        Iterator<BlockPos> it = event.getExplosion().func_180343_e().iterator();
        int dim = event.getWorld().field_73011_w.getDimension();
        while (it.hasNext()) {
            BlockPos pos = it.next();
            if (ClaimStorage.getClaimAt(dim, pos.func_177958_n(), pos.func_177952_p()) != null) {
                it.remove();
            }
        }
    }
}
