// Game stand-in, for building and testing here.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = register("empty");
    public static final Fluid f_76193_ = register("water");
    public static final Fluid f_76195_ = register("lava");

    private static Fluid register(String name) {
        return ForgeRegistries.FLUIDS.register("minecraft:" + name, new Fluid());
    }
}
