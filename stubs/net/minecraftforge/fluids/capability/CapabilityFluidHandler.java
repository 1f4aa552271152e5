// Forge stand-in, for building and testing here.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>();
}
