/*
 * Gives the infinite fluid block a block entity that offers an endless tank of the block's fluid
 * and can push that fluid into its neighbours. The fluid is never stored. getFluid reads it from
 * the block at this position on each call, so the handler and tick both follow the block the
 * entity sits under. Three settings, autoFill, voidFluid and tickRate, are shared by the menu's
 * ContainerData, the setters, tag save and load, and the static tick. InfiniteFluidBlock binds
 * that tick as the ticker.
 */
package com.example.infinitelava.block.entity;

import com.example.infinitelava.block.InfiniteFluidBlock;
import com.example.infinitelava.gui.InfiniteFluidMenu;
import com.example.infinitelava.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfiniteFluidBlockEntity extends BlockEntity implements MenuProvider {
    // 流体处理器
    private final InfiniteFluidHandler fluidHandler = new InfiniteFluidHandler();
    private final LazyOptional<IFluidHandler> lazyFluidHandler = LazyOptional.of(() -> fluidHandler);
    
    // 无限容量
    private static final int INFINITE_CAPACITY = Integer.MAX_VALUE;
    
    /**
     * Resolves the fluid from the current block state. If the block is not an InfiniteFluidBlock,
     * this returns the empty fluid, which makes the handler report an empty tank and makes tick do
     * nothing.
     */
    private Fluid getFluid() {
        if (this.m_58900_().m_60734_() instanceof InfiniteFluidBlock infiniteFluidBlock) {
            return infiniteFluidBlock.getFluid();
        }
        return Fluids.f_76191_; // EMPTY
    }
    
    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The same handler is returned for every side, including a null side.
        if (cap == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return lazyFluidHandler.cast();
        }
        return super.getCapability(cap, side);
    }
    
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating the shared optional tells any holder of the capability that the handler is
        // gone, so it must not be used after the entity is removed.
        lazyFluidHandler.invalidate();
    }
    
    private boolean autoFill = false;
    private boolean voidFluid = true;
    private int tickRate = 5;
    
    /**
     * Exposes the settings to the menu as plain ints. Index 0 is autoFill and index 1 is
     * voidFluid, each as 1 or 0, and index 2 is tickRate. An unknown index reads as 0.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> autoFill ? 1 : 0;
                case 1 -> voidFluid ? 1 : 0;
                case 2 -> tickRate;
                default -> 0;
            };
        }
        
        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> {
                    // Only 1 counts as true: a value of 2 sets autoFill to false.
                    autoFill = value == 1;
                    InfiniteFluidBlockEntity.this.m_6596_();
                }
                case 1 -> {
                    voidFluid = value == 1;
                    InfiniteFluidBlockEntity.this.m_6596_();
                }
                case 2 -> {
                    // The value is stored without a range check. tick later uses it as a modulus.
                    tickRate = value;
                    InfiniteFluidBlockEntity.this.m_6596_();
                }
            }
        }
        
        @Override
        public int m_6499_() {
            return 3;
        }
    };
    
    public InfiniteFluidBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.INFINITE_FLUID_BE.get(), pPos, pBlockState);
    }
    
    @Override
    public Component m_5446_() {
        return new TranslatableComponent("gui.infinitelava.config.title");
    }
    
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu gets this entity and the shared data object, so a change made in the GUI writes
        // straight into these fields through the setter above.
        return new InfiniteFluidMenu(pContainerId, pPlayerInventory, this, data);
    }
    
    public boolean isAutoFill() {
        return autoFill;
    }
    
    public void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
        this.m_6596_();
    }
    
    public boolean isVoidFluid() {
        return voidFluid;
    }
    
    public void setVoidFluid(boolean voidFluid) {
        this.voidFluid = voidFluid;
        this.m_6596_();
    }
    
    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // The keys written here must match the ones load checks below.
        pTag.m_128379_("AutoFill", autoFill);
        pTag.m_128379_("VoidFluid", voidFluid);
        pTag.m_128405_("TickRate", tickRate);
    }
    
    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // A missing key leaves the field as it is, so a tag without these keys keeps the defaults:
        // autoFill false, voidFluid true, tickRate 5.
        if (pTag.m_128441_("AutoFill")) {
            autoFill = pTag.m_128471_("AutoFill");
        }
        if (pTag.m_128441_("VoidFluid")) {
            voidFluid = pTag.m_128471_("VoidFluid");
        }
        if (pTag.m_128441_("TickRate")) {
            tickRate = pTag.m_128451_("TickRate");
        }
    }
    
    /**
     * Does nothing when level is null, on the client side, when autoFill is off, on game ticks
     * that are not a multiple of tickRate, or when the block resolves to the empty fluid.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, InfiniteFluidBlockEntity entity) {
        if (level == null || level.f_46443_) {
            return;
        }
        
        // With the default tickRate of 5, the work runs at level times 100 and 105 but not at 101
        // to 104.
        if (!entity.autoFill || level.m_46467_() % entity.tickRate != 0) {
            return;
        }
        
        try {
            Fluid fluid = entity.getFluid();
            
            if (fluid == Fluids.f_76191_) {
                return;
            }
            
            // Each of the six neighbours is handled on its own. A neighbour that throws ends the
            // whole pass through the catch below.
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.m_142300_(direction);
                
                // Positions that are not loaded are skipped before any block or block entity lookup.
                if (!level.m_46749_(neighborPos)) {
                    continue;
                }
                
                BlockEntity neighborBE = level.m_7702_(neighborPos);
                BlockState neighborState = level.m_8055_(neighborPos);
                
                // A neighbour is skipped only when it has a block entity that is, or sits under,
                // another infinite fluid block. This keeps two such blocks from filling each
                // other.
                if (neighborBE != null && (neighborBE instanceof InfiniteFluidBlockEntity || 
                                          neighborState.m_60734_() instanceof InfiniteFluidBlock)) {
                    continue;
                }
                
                boolean processed = false;
                
                if (neighborBE != null) {
                    // The neighbour's handler is asked for the side facing back toward this block.
                    processed = neighborBE.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, direction.m_122424_())
                            .map(handler -> {
                                // 填充所有流体槽位
                                for (int i = 0; i < handler.getTanks(); i++) {
                                    FluidStack tankFluid = handler.getFluidInTank(i);
                                    // A tank is filled only if it is empty or already holds this
                                    // fluid. A tank holding another fluid is left alone.
                                    if (tankFluid.isEmpty() || tankFluid.isFluidEqual(new FluidStack(fluid, 1))) {
                                        // 检查是否可以填充
                                        if (handler.isFluidValid(i, new FluidStack(fluid, 1))) {
                                            // 反复填充直到容量上限
                                            int maxIterations = 100; // 防止无限循环
                                            // Each pass asks for exactly the room left. For
                                            // example, a 4000 tank holding 1000 gets a request for
                                            // 3000. If it takes 1000 per call, the fourth pass
                                            // sees no room and stops. The loop also ends when a
                                            // fill returns 0, and it runs at most 100 passes.
                                            for (int j = 0; j < maxIterations; j++) {
                                                FluidStack current = handler.getFluidInTank(i);
                                                int capacity = handler.getTankCapacity(i);
                                                int canFill = capacity - current.getAmount();
                                                
                                                if (canFill <= 0) break;
                                                
                                                // 尝试填充
                                                int filled = handler.fill(new FluidStack(fluid, canFill), IFluidHandler.FluidAction.EXECUTE);
                                                if (filled <= 0) break;
                                            }
                                        }
                                    }
                                }
                                // Any neighbour that has the capability counts as handled, even if
                                // nothing went in, so the cauldron branch below only runs for
                                // neighbours without a fluid handler.
                                return true;
                            })
                            .orElse(false);
                }
                
                if (!processed) {
                    // An empty cauldron becomes a lava cauldron for lava, or a water cauldron at
                    // level 3 for water. Other fluids leave it unchanged.
                    if (neighborState.m_60734_() == Blocks.f_50256_) { // CAULDRON
                        if (fluid == Fluids.f_76195_) {
                            level.m_7731_(neighborPos, Blocks.f_152477_.m_49966_(), 3);
                        } else if (fluid == Fluids.f_76193_) {
                            level.m_7731_(neighborPos, Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3), 3);
                        }
                    } else if (neighborState.m_60734_() == Blocks.f_152476_) { // WATER_CAULDRON
                        // A water cauldron below level 3 is raised straight to 3. A full one is
                        // left alone.
                        if (fluid == Fluids.f_76193_ && neighborState.m_61143_(LayeredCauldronBlock.f_153514_) < 3) {
                            level.m_7731_(neighborPos, neighborState.m_61124_(LayeredCauldronBlock.f_153514_, 3), 3);
                        }
                    } else if (neighborState.m_60734_() == Blocks.f_152477_) { // LAVA_CAULDRON
                        // 只有带液位属性的炼药锅才读取液位
                        if (fluid == Fluids.f_76195_ && neighborState.m_60734_() instanceof LayeredCauldronBlock
                                && neighborState.m_61143_(LayeredCauldronBlock.f_153514_) < 3) {
                            // The instanceof check above keeps the level property from being read
                            // on a block that does not have it.
                            level.m_7731_(neighborPos, neighborState.m_61124_(LayeredCauldronBlock.f_153514_, 3), 3);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged to stderr and turns autoFill off, so later ticks return
            // early until the setting is enabled again.
            System.err.println("Infinite Fluid Block Error at " + pos + ": " + e.getMessage());
            e.printStackTrace();
            entity.autoFill = false;
            entity.m_6596_();
        }
    }
    
    // 内部流体处理器实现
    private class InfiniteFluidHandler implements IFluidHandler {
        @Override
        public int getTanks() {
            // Reports a single tank. Every method below ignores the tank index.
            return 1;
        }
        
        @Override
        public @NotNull FluidStack getFluidInTank(int tank) {
            Fluid fluid = getFluid();
            // Always reports INFINITE_CAPACITY of the fluid, so callers see the tank as full.
            return fluid == Fluids.f_76191_ ? FluidStack.EMPTY : new FluidStack(fluid, INFINITE_CAPACITY);
        }
        
        @Override
        public int getTankCapacity(int tank) {
            // The capacity equals the amount getFluidInTank reports, so a neighbour comparing the
            // two sees no room left.
            return INFINITE_CAPACITY;
        }
        
        @Override
        public boolean isFluidValid(int tank, @NotNull FluidStack stack) {
            return true; // 接受任何流体进行销毁
        }
        
        @Override
        public int fill(FluidStack resource, FluidAction action) {
            // An empty request is refused before the settings are read.
            if (resource.isEmpty()) {
                return 0;
            }
            
            Fluid fluid = getFluid();
            
            // 如果流体销毁功能开启，允许任何流体被销毁
            if (voidFluid) {
                // 流体被销毁，返回所有填充量（表示"已使用"）
                return resource.getAmount();
            }
            
            // 如果流体销毁功能关闭，只允许相同流体被销毁
            if (fluid != Fluids.f_76191_ && resource.getFluid() == fluid) {
                // With voidFluid off, only this block's own fluid is accepted, and it is still
                // discarded.
                return resource.getAmount();
            }
            
            // 对于其他流体，不接受填充
            return 0;
        }
        
        @Override
        public @NotNull FluidStack drain(FluidStack resource, FluidAction action) {
            Fluid fluid = getFluid();
            // Fluids are compared by identity alone, so the request's tag plays no part. A request
            // for another fluid returns empty.
            if (resource.isEmpty() || resource.getFluid() != fluid) {
                return FluidStack.EMPTY;
            }
            // 无限流体，按照请求的液滴数量返回
            return new FluidStack(fluid, resource.getAmount());
        }
        
        @Override
        public @NotNull FluidStack drain(int maxDrain, FluidAction action) {
            // Unlike drain by stack, this path checks for the empty fluid first, then hands back
            // maxDrain of the block's fluid. A maxDrain of 0 yields a zero-amount stack.
            Fluid fluid = getFluid();
            if (fluid == Fluids.f_76191_) {
                return FluidStack.EMPTY;
            }
            // 无限流体，按照请求的液滴数量返回
            return new FluidStack(fluid, maxDrain);
        }
    }
}
