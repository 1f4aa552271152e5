// Game stand-in, for building and testing here.
package net.minecraft.sounds;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11781_ = register("item.bucket.fill");
    public static final SoundEvent f_11783_ = register("item.bucket.fill_lava");

    private static SoundEvent register(String name) {
        return ForgeRegistries.SOUND_EVENTS.register("minecraft:" + name, new SoundEvent());
    }
}
