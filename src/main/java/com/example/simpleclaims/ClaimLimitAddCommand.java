/*
 * Raises an online player's claim block limit by the amount in the second argument and reports the
 * new total that LimitStorage.addLimit returns. Fewer than two arguments throws with the usage
 * text. The target is looked up by name among connected players only, so an offline player's limit
 * cannot be raised with this command.
 */
package com.example.simpleclaims;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class ClaimLimitAddCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "claimlimitadd";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/claimlimitadd <player> <amount>";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw new CommandException(func_71518_a(sender));
        }

        // A null result means no connected player has this name.
        EntityPlayerMP target = server.func_184103_al().func_152612_a(args[0]);
        if (target == null) {
            throw new CommandException("Player must be online.");
        }

        int amount = func_180528_a(args[1], 1);
        // The limit is stored under the target's uuid string, the same key ClaimCommand reads when
        // it checks a new claim.
        int updated = LimitStorage.addLimit(target.func_110124_au().toString(), amount);
        sender.func_145747_a(new TextComponentString(
                "Added " + amount + " blocks to " + target.func_70005_c_() +
                        ". New limit: " + updated
        ));
    }
}
