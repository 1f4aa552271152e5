// Forge stand-in, for building and testing here.
package net.minecraftforge.fluids;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public record FluidStack(Fluid getFluid, int getAmount) {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);

    public boolean isEmpty() {
        return getFluid == Fluids.f_76191_ || getAmount <= 0;
    }

    /**
     * Compares fluids only; Forge's also compares NBT tags.
     */
    public boolean isFluidEqual(FluidStack other) {
        return getFluid == other.getFluid;
    }
}
