/*
 * Claim selection tool: a wooden-material axe whose override of func_150897_b answers false for
 * every block state.
 */
package com.example.simpleclaims;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemClaimAxe extends ItemAxe {

    public ItemClaimAxe() {
        super(Item.ToolMaterial.WOOD, 6.0f, -3.2f);
        func_77625_d(1);
    }

    @Override
    public boolean func_150897_b(IBlockState blockIn) {
        return false;
    }
}
