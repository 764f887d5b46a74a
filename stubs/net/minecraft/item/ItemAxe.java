// Stand-in for Minecraft's ItemAxe.
package net.minecraft.item;

public class ItemAxe extends Item {
    /**
     * Material, damage and speed are ignored here, unlike the game.
     */
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
    }
}
