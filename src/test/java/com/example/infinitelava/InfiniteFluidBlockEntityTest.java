/*
 * Tests the infinite fluid block entity in fresh ServerLevel instances set up through TestGame.
 * They cover the fluid handler's drain and fill rules, auto-fill pushing into neighbouring
 * handlers and cauldrons on tick-rate multiples, and saving and loading its three settings. The
 * nested Tank takes at most 250 per fill and can be made to throw.
 */
package com.example.infinitelava;

import static com.example.infinitelava.TestGame.POS;
import static com.example.infinitelava.TestGame.place;
import static net.minecraft.world.level.material.Fluids.*;
import static net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;
import static org.junit.jupiter.api.Assertions.*;

import com.example.infinitelava.block.entity.InfiniteFluidBlockEntity;
import com.example.infinitelava.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.junit.jupiter.api.Test;

class InfiniteFluidBlockEntityTest {
    /** Another mod's lava tank: holds 1000, takes 250 a fill, and throws once broken. */
    static class Tank extends BlockEntity implements IFluidHandler {
        int amount;
        boolean broken;

        Tank(BlockPos pos, BlockState state) {
            super(null, pos, state);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Returns itself for every capability and side, so the lava block finds it as a fluid
            // handler whichever face it asks.
            return LazyOptional.of(() -> this).cast();
        }

        public int getTanks() { return 1; }
        public FluidStack getFluidInTank(int tank) { return new FluidStack(f_76195_, amount); }
        public int getTankCapacity(int tank) { return 1000; }
        public boolean isFluidValid(int tank, FluidStack stack) { return true; }
        public FluidStack drain(FluidStack resource, FluidAction action) { return FluidStack.EMPTY; }
        public FluidStack drain(int maxDrain, FluidAction action) { return FluidStack.EMPTY; }

        public int fill(FluidStack resource, FluidAction action) {
            if (broken) {
                throw new IllegalStateException("broken tank");
            }
            // Takes at most 250 per call and never goes past 1000: from empty, four calls reach
            // 1000 and a fifth returns 0.
            int filled = Math.min(250, 1000 - amount);
            amount += filled;
            return filled;
        }
    }

    @Test
    void handlerDrainsEndlesslyAndFillsByVoidFluid() {
        InfiniteFluidBlockEntity lava = place(new ServerLevel(), POS, ModBlocks.INFINITE_LAVA_BLOCK);
        IFluidHandler handler = lava.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.WEST).orElse(null);
        // A 5000 drain, five buckets' worth, still comes back in full, as does the 300 drained by
        // stack.
        assertEquals(new FluidStack(f_76195_, 5000), handler.drain(5000, EXECUTE));
        assertEquals(new FluidStack(f_76195_, 300), handler.drain(new FluidStack(f_76195_, 300), EXECUTE));
        assertTrue(handler.drain(new FluidStack(f_76193_, 300), EXECUTE).isEmpty());
        // Void-fluid is on by default, so 100 of the different fluid f_76193_ is accepted in full.
        assertEquals(100, handler.fill(new FluidStack(f_76193_, 100), EXECUTE));
        lava.setVoidFluid(false);
        // With void-fluid off the different fluid is refused, but the block's own f_76195_ is
        // still taken in full.
        assertEquals(0, handler.fill(new FluidStack(f_76193_, 100), EXECUTE));
        assertEquals(100, handler.fill(new FluidStack(f_76195_, 100), EXECUTE));
    }

    @Test
    void autoFillPushesIntoNeighboursOnTickRateMultiples() {
        Level level = new ServerLevel();
        InfiniteFluidBlockEntity lava = place(level, POS, ModBlocks.INFINITE_LAVA_BLOCK);
        // The block above creates a Tank through m_142194_, so place returns that Tank.
        Tank tank = place(level, POS.m_142300_(Direction.UP), () -> new BaseEntityBlock(new BlockBehaviour.Properties()) {
            @Override
            public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                return new Tank(pos, state);
            }
        });
        BlockPos cauldron = POS.m_142300_(Direction.NORTH);
        // The lava block has Blocks.f_50256_ to its north and an infinite water block below it,
        // with Blocks.f_152476_ under that.
        place(level, cauldron, () -> Blocks.f_50256_);
        BlockPos below = POS.m_142300_(Direction.DOWN);
        InfiniteFluidBlockEntity water = place(level, below, ModBlocks.INFINITE_WATER_BLOCK);
        BlockPos waterCauldron = below.m_142300_(Direction.DOWN);
        place(level, waterCauldron, () -> Blocks.f_152476_);

        // Auto-fill starts off, so level ticks 1 to 5 push nothing.
        TestGame.ticks(level, 5);
        assertEquals(0, tank.amount);
        lava.setAutoFill(true);
        water.setAutoFill(true);
        // After auto-fill is enabled, ticks 6 to 9 push nothing and tick 10, a multiple of the
        // default rate 5, pushes.
        TestGame.ticks(level, 4);
        assertEquals(0, tank.amount);
        TestGame.ticks(level, 1);
        // Reaching 1000 in one push means fill was called at least four times in that tick, since
        // each call takes 250.
        assertEquals(1000, tank.amount);
        assertSame(Blocks.f_152477_, level.m_8055_(cauldron).m_60734_());
        // The cauldron under the water block is at level 3, the top level of
        // LayeredCauldronBlock.f_153514_.
        assertEquals(3, level.m_8055_(waterCauldron).m_61143_(LayeredCauldronBlock.f_153514_));
        assertSame(water, level.m_7702_(below));

        // The tank is emptied and set to throw; the push at tick 15 fails, and afterwards
        // auto-fill is off.
        tank.amount = 0;
        tank.broken = true;
        TestGame.ticks(level, 5);
        assertFalse(lava.isAutoFill());
    }

    @Test
    void settingsAreSavedAndLoadedWithDefaultsForMissingKeys() {
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("AutoFill", true);
        tag.m_128379_("VoidFluid", false);
        tag.m_128405_("TickRate", 20);
        // Loads once from a tag holding all three keys and once from an empty tag, then compares
        // what save writes.
        for (CompoundTag loaded : new CompoundTag[] {tag, new CompoundTag()}) {
            InfiniteFluidBlockEntity blockEntity = place(new ServerLevel(), POS, ModBlocks.INFINITE_LAVA_BLOCK);
            blockEntity.m_142466_(loaded);
            CompoundTag saved = blockEntity.save();
            boolean keys = loaded == tag;
            assertEquals(keys, saved.m_128471_("AutoFill"));
            assertEquals(!keys, saved.m_128471_("VoidFluid"));
            // Without keys, the saved values are the defaults: AutoFill false, VoidFluid true,
            // TickRate 5.
            assertEquals(keys ? 20 : 5, saved.m_128451_("TickRate"));
        }
    }
}
