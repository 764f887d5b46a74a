/*
 * Turns a player's finished two-corner selection into a stored land claim through a chain of
 * checks, each of which messages the player and stops on failure. The corners come from the shared
 * SelectionManager entry keyed by the player's uuid string, so the selection event handlers must
 * have set both first. The corners are reduced to min and max bounds, and the inclusive area plus
 * the blocks the player already holds in ClaimStorage is checked against their LimitStorage limit.
 * Overlap with any claim in the same dimension is then rejected before ClaimStorage.add records
 * the new claim.
 */
package com.example.simpleclaims;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class ClaimCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "claim";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/claim";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Non-player senders are refused by exception, because a claim needs a player's uuid,
        // dimension and name.
        if (!(sender instanceof EntityPlayerMP)) {
            throw new CommandException("Players only.");
        }

        EntityPlayerMP player = (EntityPlayerMP) sender;
        String uuid = player.func_110124_au().toString();
        SelectionData sel = SelectionManager.get(uuid);

        if (!sel.isComplete()) {
            player.func_145747_a(new TextComponentString("Set both corners first with the Claim Axe."));
            return;
        }

        // Corners may be picked in any order, and min/max makes the bounds independent of which
        // one is pos1: pos1 x=10 and pos2 x=4 give minX 4 and maxX 10.
        int minX = Math.min(sel.pos1.x, sel.pos2.x);
        int maxX = Math.max(sel.pos1.x, sel.pos2.x);
        int minZ = Math.min(sel.pos1.z, sel.pos2.z);
        int maxZ = Math.max(sel.pos1.z, sel.pos2.z);

        // Bounds are inclusive on both ends, hence the +1: corners (4,0) and (10,2) give 7 * 3 =
        // 21 blocks.
        int area = (maxX - minX + 1) * (maxZ - minZ + 1);

        if (area <= 0) {
            player.func_145747_a(new TextComponentString("Invalid selection."));
            return;
        }

        int claimLimit = LimitStorage.getLimit(uuid);
        int claimedAlready = ClaimStorage.getTotalClaimedBlocks(uuid);
        // The limit covers the total of all the player's claims: with 480 already claimed and a
        // limit of 500, a 21-block selection fails because 501 > 500.
        if (claimedAlready + area > claimLimit) {
            player.func_145747_a(new TextComponentString(
                    "Claim too large. You have " + claimedAlready + "/" + claimLimit +
                            " blocks claimed, and this selection is " + area + " blocks."
            ));
            return;
        }

        int dim = player.field_71093_bK;

        // Overlap is only tested in the player's current dimension, so the same bounds in another
        // dimension do not conflict.
        if (ClaimStorage.intersectsAny(dim, minX, maxX, minZ, maxZ)) {
            player.func_145747_a(new TextComponentString("That area overlaps an existing claim."));
            return;
        }

        LandClaim claim = new LandClaim(dim, minX, maxX, minZ, maxZ, uuid, player.func_70005_c_());
        ClaimStorage.add(claim);

        player.func_145747_a(new TextComponentString(
                "Claim created: [" + minX + ", " + minZ + "] to [" + maxX + ", " + maxZ + "] area=" + area +
                        ". Total used: " + (claimedAlready + area) + "/" + claimLimit
        ));
    }
}
