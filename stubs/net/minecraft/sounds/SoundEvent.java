// Game stand-in, for building and testing here.
package net.minecraft.sounds;

public class SoundEvent {
}
