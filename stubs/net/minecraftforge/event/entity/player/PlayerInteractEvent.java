// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    private final EntityPlayer player;
    private final EnumHand hand;
    private final BlockPos pos;

    public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public EnumHand getHand() {
        return hand;
    }

    public BlockPos getPos() {
        return pos;
    }

    public World getWorld() {
        return player.field_70170_p;
    }

    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos) {
            super(player, hand, pos);
        }
    }

    /**
     * Forge's version also has a face, hit vector and use results.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos) {
            super(player, hand, pos);
        }
    }
}
