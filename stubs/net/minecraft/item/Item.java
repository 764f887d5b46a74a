// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class Item {
    private ResourceLocation registryName;
    private String unlocalizedName;
    private CreativeTabs creativeTab;
    private int maxStackSize = 64;

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77655_b(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public boolean func_150897_b(IBlockState state) {
        return false;
    }

    /**
     * A second call overwrites the name here; Forge throws when one is already set.
     */
    public Item setRegistryName(String namespace, String path) {
        this.registryName = new ResourceLocation(namespace, path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public enum ToolMaterial {
        WOOD
    }
}
