// Stand-in for Minecraft's EntityPlayer: messages to the player are printed as "[NAME] text".
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer implements ICommandSender {
    public World field_70170_p;
    public int field_71093_bK;
    public BlockPos position = new BlockPos(0, 64, 0);
    public ItemStack mainHand = new ItemStack(null);
    private final String name;
    private final UUID uuid;

    public EntityPlayer(World world, String name) {
        this.field_70170_p = world;
        this.field_71093_bK = world.field_73011_w.getDimension();
        this.name = name;
        // Derived as Minecraft does for offline-mode players; online players get their account's
        // id.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public String func_70005_c_() {
        return name;
    }

    public BlockPos func_180425_c() {
        return position;
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        // Prints instead of sending to the client.
        System.out.println("[" + name + "] " + message.func_150260_c());
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        System.out.println("[" + name + "] " + (actionBar ? "(bar) " : "") + message.func_150260_c());
    }
}
