/*
 * Handles /unclaim. The sender's UUID string, dimension and block X and Z go to
 * ClaimStorage.removeOwnedClaimAt, which checks ownership and removes the claim in one call and
 * reports the outcome as a boolean. Any arguments given are ignored.
 */
package com.example.simpleclaims;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class UnclaimCommand extends CommandBase {
    @Override public String func_71517_b(){ return "unclaim"; }
    @Override public String func_71518_a(ICommandSender sender){ return "/unclaim"; }
    @Override public int func_82362_a(){ return 0; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(!(sender instanceof EntityPlayerMP)) throw new CommandException("Players only.");
        EntityPlayerMP player = (EntityPlayerMP) sender;
        BlockPos pos = player.func_180425_c();
        // False covers both no claim at this spot and a claim owned by someone else, so the reply
        // cannot tell these apart.
        boolean removed = ClaimStorage.removeOwnedClaimAt(player.func_110124_au().toString(), player.field_71093_bK, pos.func_177958_n(), pos.func_177952_p());
        if(removed){ player.func_145747_a(new TextComponentString("Your claim here was removed.")); }
        else { player.func_145747_a(new TextComponentString("You do not own a claim at this position.")); }
    }
}
