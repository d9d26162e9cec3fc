// Stand-in for Minecraft's Attributes: the vanilla attributes the mod sets, with their defaults.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("max_health", 20.0D);
    public static final Attribute f_22277_ = new Attribute("follow_range", 32.0D);
    public static final Attribute f_22279_ = new Attribute("movement_speed", 0.7D);
    public static final Attribute f_22281_ = new Attribute("attack_damage", 2.0D);
    public static final Attribute f_22284_ = new Attribute("armor", 0.0D);

    private Attributes() {}
}
