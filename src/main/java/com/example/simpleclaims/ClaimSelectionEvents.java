/*
 * Lets a player mark the two corners of a claim by clicking blocks with the claim axe: a left
 * click stores pos1 and a right click stores pos2, in the per-player SelectionData that
 * ClaimCommand later reads. Only the X and Z of each block are kept, through BlockPos2D.from. Both
 * handlers return early when the player's world has its field_72995_K flag set, or when the item
 * from func_184614_ca is not the axe. After recording a corner, each handler cancels the event so
 * the click is not processed further as usual.
 */
package com.example.simpleclaims;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClaimSelectionEvents {

    private boolean isClaimAxe(ItemStack stack) {
        // An empty stack fails first, so it is never compared with CLAIM_AXE.
        return !stack.func_190926_b() && stack.func_77973_b() == SimpleClaimsMod.CLAIM_AXE;
    }

    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player.field_70170_p.field_72995_K) {
            return;
        }
        if (!isClaimAxe(player.func_184614_ca())) {
            return;
        }

        BlockPos pos = event.getPos();
        SelectionData sel = SelectionManager.get(player.func_110124_au().toString());
        sel.pos1 = BlockPos2D.from(pos);

        player.func_145747_a(new TextComponentString("Claim pos1 set to X: " + pos.func_177958_n() + " Z: " + pos.func_177952_p()));
        event.setCanceled(true);
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player.field_70170_p.field_72995_K) {
            return;
        }
        // Right-click events arrive once per hand, so keeping only MAIN_HAND stops pos2 from being
        // set and reported twice for one click.
        if (event.getHand() != EnumHand.MAIN_HAND) {
            return;
        }
        if (!isClaimAxe(player.func_184614_ca())) {
            return;
        }

        BlockPos pos = event.getPos();
        SelectionData sel = SelectionManager.get(player.func_110124_au().toString());
        sel.pos2 = BlockPos2D.from(pos);

        player.func_145747_a(new TextComponentString("Claim pos2 set to X: " + pos.func_177958_n() + " Z: " + pos.func_177952_p()));
        event.setCanceled(true);
    }
}
