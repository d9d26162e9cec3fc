// Stand-in for Minecraft's LivingEntity: health and the attributes registered for its type.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;

    // The game refuses to make a living entity whose type has no attributes.
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = Objects.requireNonNull(type.attributes(),
                () -> "no attributes for entity type " + ForgeRegistries.ENTITY_TYPES.getKey(type));
        this.health = (float) attributeValue(Attributes.f_22276_);
    }

    public double attributeValue(Attribute attribute) { return attributes.value(attribute); }

    public float m_21223_() { return health; }

    // Armour is not modelled: the whole amount comes off the health, and none left is death.
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
        // Always true, even at zero health; Minecraft returns false when a hit is refused.
        return true;
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }
}
