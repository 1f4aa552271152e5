/*
 * Item that, when used on a block holding an InfiniteFluidBlockEntity, opens that entity's menu
 * for the using player via NetworkHooks.openGui.
 */
package com.example.infinitelava.item;

import com.example.infinitelava.block.entity.InfiniteFluidBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkHooks;

public class InfiniteConfiguratorItem extends Item {

    public InfiniteConfiguratorItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        Player player = pContext.m_43723_();

        // Only the branch where f_46443_ is false and a player exists looks up the block entity
        // and may open a menu.
        if (!level.f_46443_ && player != null) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof InfiniteFluidBlockEntity fluidBe) {
                // The position is passed along so the opened menu can find this same block entity.
                NetworkHooks.openGui((ServerPlayer) player, fluidBe, pos);
                return InteractionResult.SUCCESS;
            }
            // Any other block entity, or none, gives PASS.
            return InteractionResult.PASS;
        }

        // Reached on the client side or when there is no player; the use still reports SUCCESS.
        return InteractionResult.SUCCESS;
    }
}
