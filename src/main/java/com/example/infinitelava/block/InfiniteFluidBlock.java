package com.example.infinitelava.block;

import com.example.infinitelava.block.entity.InfiniteFluidBlockEntity;
import com.example.infinitelava.init.ModBlockEntities;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fluids.FluidUtil;

import org.jetbrains.annotations.Nullable;

/**
 * Block that hands out a fixed fluid without ever running dry; the fluid, filled item and sound
 * come from suppliers that are read on each use.
 */
public class InfiniteFluidBlock extends BaseEntityBlock {
    private final Supplier<Fluid> fluidSupplier;
    private final Supplier<Item> bucketSupplier;
    private final Supplier<SoundEvent> fillSoundSupplier;
    
    public InfiniteFluidBlock(Properties pProperties, Supplier<Fluid> fluidSupplier, Supplier<Item> bucketSupplier, Supplier<SoundEvent> fillSoundSupplier) {
        super(pProperties);
        this.fluidSupplier = fluidSupplier;
        this.bucketSupplier = bucketSupplier;
        this.fillSoundSupplier = fillSoundSupplier;
    }
    
    @Override
    public SoundType getSoundType(BlockState state, LevelReader world, BlockPos pos, @Nullable Entity entity) {
        return SoundType.f_56742_;
    }
    
    public Fluid getFluid() {
        Fluid fluid = fluidSupplier.get();
        // A supplier that yields null falls back to the empty fluid, so callers never receive null.
        return fluid != null ? fluid : Fluids.f_76191_;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // 首先尝试使用IFluidHandler处理手持物品
        if (FluidUtil.interactWithFluidHandler(pPlayer, pHand, pLevel, pPos, pHit.m_82434_())) {
            return InteractionResult.SUCCESS;
        }
        
        // 如果上面没有成功，则尝试普通的桶交互
        ItemStack heldItem = pPlayer.m_21120_(pHand);
        
        if (heldItem.m_41720_() == Items.f_42446_) { // Items.BUCKET
            // On the client side this returns SUCCESS without touching items or playing sound,
            // so the inventory change happens on one side only.
            if (pLevel.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            
            ItemStack filledBucket = new ItemStack(bucketSupplier.get());
            pPlayer.m_5496_(fillSoundSupplier.get(), 1.0F, 1.0F);
            
            // In creative mode the held stack is not consumed and the filled bucket is added
            // only if the inventory does not already hold one.
            if (pPlayer.m_7500_()) {
                if (!pPlayer.m_150109_().m_36063_(filledBucket)) {
                    pPlayer.m_150109_().m_36054_(filledBucket);
                }
            } else {
                heldItem.m_41774_(1);
                // If the shrink used up the stack, the filled bucket takes its hand slot;
                // otherwise it goes to the inventory, and is dropped when the inventory is full.
                if (heldItem.m_41619_()) {
                    pPlayer.m_21008_(pHand, filledBucket);
                } else if (!pPlayer.m_150109_().m_36054_(filledBucket)) {
                    pPlayer.m_36176_(filledBucket, false);
                }
            }
            
            return InteractionResult.SUCCESS;
        }
        
        return InteractionResult.PASS;
    }
    
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new InfiniteFluidBlockEntity(pPos, pState);
    }
    
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The ticker is bound only when the type matches INFINITE_FLUID_BE.
        return m_152132_(pBlockEntityType, ModBlockEntities.INFINITE_FLUID_BE.get(),
                InfiniteFluidBlockEntity::tick);
    }
    
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Super runs only when the new state is a different block, so a state change that keeps
        // this block skips the base removal path.
        if (!state.m_60713_(newState.m_60734_())) {
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
    
    @Override
    public void m_8101_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool) {
        super.m_8101_(state, level, pos, tool);
    }
}
