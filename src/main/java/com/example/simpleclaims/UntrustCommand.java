/*
 * Handles /untrust, mirroring /trust. A player standing inside a claim they own removes an online
 * player's UUID string from that claim's trusted collection. The steps run in order: sender check,
 * argument check, online lookup, claim lookup by dimension and X and Z, ownership check, removal,
 * then ClaimStorage.save and a reply.
 */
package com.example.simpleclaims;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class UntrustCommand extends CommandBase {
    @Override public String func_71517_b(){ return "untrust"; }
    @Override public String func_71518_a(ICommandSender sender){ return "/untrust <player>"; }
    @Override public int func_82362_a(){ return 0; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(!(sender instanceof EntityPlayerMP)) throw new CommandException("Players only.");
        // A missing name fails with the usage text as the error message.
        if(args.length < 1) throw new CommandException(func_71518_a(sender));
        EntityPlayerMP player = (EntityPlayerMP) sender;
        // Only online players can be found, so trust cannot be removed by name from someone who is
        // offline.
        EntityPlayerMP target = server.func_184103_al().func_152612_a(args[0]);
        if(target == null){ player.func_145747_a(new TextComponentString("That player must be online.")); return; }

        BlockPos pos = player.func_180425_c();
        // Height is not passed, so only dimension, X and Z pick the claim.
        LandClaim claim = ClaimStorage.getClaimAt(player.field_71093_bK, pos.func_177958_n(), pos.func_177952_p());
        if(claim == null){ player.func_145747_a(new TextComponentString("You are not standing in a claim.")); return; }
        if(!claim.isOwner(player.func_110124_au().toString())){ player.func_145747_a(new TextComponentString("You do not own this claim.")); return; }
        // The outcome of the removal is not checked, so the confirmation is sent even when the
        // target was never trusted.
        claim.trusted.remove(target.func_110124_au().toString());
        // Saved straight after the change, before the reply is sent.
        ClaimStorage.save();
        player.func_145747_a(new TextComponentString("Removed trust for " + target.func_70005_c_() + "."));
    }
}
