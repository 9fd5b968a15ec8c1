// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    /** Places the selected block item: one leaves its stack. */
    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        // Hand and hit are ignored here, unlike Minecraft.
        ItemStack stack = player.getInventory().getSelectedItem();
        if (!(stack.getItem() instanceof BlockItem)) return InteractionResult.PASS;
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
