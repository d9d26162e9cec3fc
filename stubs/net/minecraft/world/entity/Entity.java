// Stand-in for Minecraft's Entity: type, level, position, riding, name, sounds, removal, ticking.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = new RandomSource();
    private double x, y, z;
    private float yRot, xRot;
    private Entity vehicle;
    private Component customName;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    public double m_20280_(Entity other) {
        return (other.x - x) * (other.x - x) + (other.y - y) * (other.y - y) + (other.z - z) * (other.z - z);
    }

    public Entity m_20202_() { return vehicle; }

    /**
     * Minecraft can refuse a mount and adds the rider to the vehicle's passengers; this stub
     * always accepts and only records the vehicle.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        this.vehicle = vehicle;
        return true;
    }

    public void m_8127_() { vehicle = null; }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() { removed = true; }

    // One tick: the tick count moves on and a passenger keeps to its vehicle.
    public void m_8119_() {
        f_19797_++;
        if (vehicle != null) m_7678_(vehicle.x, vehicle.y, vehicle.z, yRot, xRot);
    }

    public void m_6593_(Component name) { customName = name; }

    // Only custom names are modelled.
    public Component m_7755_() { return customName; }

    // Sizes are not modelled here, so there is nothing to refresh.
    public void m_6210_() {}

    /**
     * Always the neutral channel here; Minecraft uses the entity's own sound source and skips
     * silent entities.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (level instanceof ServerLevel server) server.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public RandomSource m_217043_() { return random; }
}
