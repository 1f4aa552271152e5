// Forge stand-in, for building and testing here.
package net.minecraftforge.common;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "minecraft");
    public static final RegistryObject<Fluid> MILK = FLUIDS.register("milk", Fluid::new);
    private static boolean milkEnabled;

    public static void enableMilkFluid() {
        milkEnabled = true;
    }

    public static void register(IEventBus bus) {
        if (milkEnabled) {
            FLUIDS.register(bus);
        }
    }
}
