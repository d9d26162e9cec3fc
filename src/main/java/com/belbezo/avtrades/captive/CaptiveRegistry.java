/*
 * Declares five captive entity types in a deferred entity register and gives each the same
 * attribute set. AvTrades passes the mod bus to register, and CaptiveConversion later resolves
 * these RegistryObjects to spawn captives, so their get() is only valid after registration has
 * run. The MOD-bus subscriber annotation makes onAttributeCreate fire during
 * EntityAttributeCreationEvent, supplying the attributes these Villager-based living types need.
 */
package com.belbezo.avtrades.captive;

import com.belbezo.avtrades.AvTrades;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the captive entity types. Rescuers reuse the Annoying-Villagers
 * normal-form entities, so no rescuer is registered here.
 */
@Mod.EventBusSubscriber(modid = AvTrades.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class CaptiveRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AvTrades.MODID);

    public static final RegistryObject<EntityType<Captives.BlueKnightCaptive>> BLUE_CAPTIVE =
            reg("blue_captive", Captives.BlueKnightCaptive::new);
    public static final RegistryObject<EntityType<Captives.RedKnightCaptive>> RED_CAPTIVE =
            reg("red_captive", Captives.RedKnightCaptive::new);
    public static final RegistryObject<EntityType<Captives.GreenKnightCaptive>> GREEN_CAPTIVE =
            reg("green_captive", Captives.GreenKnightCaptive::new);
    public static final RegistryObject<EntityType<Captives.PurpleKnightCaptive>> PURPLE_CAPTIVE =
            reg("purple_captive", Captives.PurpleKnightCaptive::new);
    public static final RegistryObject<EntityType<Captives.ScoutCaptive>> SCOUT_CAPTIVE =
            reg("scout_captive", Captives.ScoutCaptive::new);

    private CaptiveRegistry() {}

    /**
     * Each type is built lazily inside the supplier from the given constructor reference, in the
     * CREATURE category, with the registry name reused as the m_20712_ argument; the Villager
     * bound lets CaptiveConversion store them as villager types.
     */
    private static <T extends Villager> RegistryObject<EntityType<T>> reg(String name, EntityType.EntityFactory<T> factory) {
        return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.CREATURE)
                .m_20699_(0.6F, 1.95F).m_20712_(name));
    }

    public static void register(IEventBus modBus) { ENTITIES.register(modBus); }

    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // All five share CaptiveEntity.m_35503_, so scout and purple captives differ only in
        // villager level and trades, not attributes; any type added above needs its own put here.
        event.put(BLUE_CAPTIVE.get(), CaptiveEntity.m_35503_().m_22265_());
        event.put(RED_CAPTIVE.get(), CaptiveEntity.m_35503_().m_22265_());
        event.put(GREEN_CAPTIVE.get(), CaptiveEntity.m_35503_().m_22265_());
        event.put(PURPLE_CAPTIVE.get(), CaptiveEntity.m_35503_().m_22265_());
        event.put(SCOUT_CAPTIVE.get(), CaptiveEntity.m_35503_().m_22265_());
    }
}
