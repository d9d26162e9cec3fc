// Stand-in for Minecraft's EntityType: makes entities of one kind and holds their attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public AttributeSupplier attributes() { return attributes; }

    public void setAttributes(AttributeSupplier attributes) { this.attributes = attributes; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    // Categories, sizes and ids only matter to spawning, collision and saving, which are not modelled.
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory); }
    }
}
