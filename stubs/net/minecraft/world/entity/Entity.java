// Game stand-in, for building and testing here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public final Level f_19853_;
    public double x;
    public double y;
    public double z;

    public Entity(Level level) {
        this.f_19853_ = level;
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
