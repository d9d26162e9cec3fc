package com.belbezo.avtrades.captive;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Converts a weakened (HP <= 7) Annoying-Villagers warrior into its captive form.
 * Used by the captive cuff.
 * Mapping (AV id -> captive tier, preserved in the captive's villager level):
 * scout Lv2 · scout_captain Lv3 · blue Lv4 · red Lv4 · green Lv4 · purple Lv5.
 */
public final class CaptiveConversion {

    /**
     * Inclusive bound: a target at exactly 7.0 HP can be captured, while 7.01 cannot.
     */
    public static final float CAPTURE_HP_THRESHOLD = 7.0F;

    private static final String NS = "annoyingvillagers";
    /**
     * Pairs a captive entity type with the villager level that sets its trade tier.
     */
    private record CaptiveDef(RegistryObject<? extends EntityType<? extends Villager>> type, int level) {}

    /**
     * Keyed by path only; the annoyingvillagers namespace is checked separately in canCapture, so
     * capture alone would match any namespace with these paths.
     */
    private static final Map<String, CaptiveDef> MAP = Map.of(
            "villager_scout",          new CaptiveDef(CaptiveRegistry.SCOUT_CAPTIVE, 2),
            "villager_scout_captain",  new CaptiveDef(CaptiveRegistry.SCOUT_CAPTIVE, 3),
            "blue_villager_knight",    new CaptiveDef(CaptiveRegistry.BLUE_CAPTIVE, 4),
            "red_villager_knight",     new CaptiveDef(CaptiveRegistry.RED_CAPTIVE, 4),
            "green_villager_knight",   new CaptiveDef(CaptiveRegistry.GREEN_CAPTIVE, 4),
            "purple_villager_knight",  new CaptiveDef(CaptiveRegistry.PURPLE_CAPTIVE, 5));

    private CaptiveConversion() {}

    /** True if the target is an Annoying-Villager warrior at/below the capture HP threshold. */
    public static boolean canCapture(LivingEntity target) {
        // The cheap health check runs first so the registry lookup is skipped for healthy targets.
        if (target.m_21223_() > CAPTURE_HP_THRESHOLD) return false;
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
        return key != null && NS.equals(key.m_135827_()) && MAP.containsKey(key.m_135815_());
    }

    /** Replaces the target with its captive counterpart. Returns true on success. */
    public static boolean capture(ServerLevel level, LivingEntity target) {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
        if (key == null) return false;
        // An unmapped path returns false without touching the world.
        CaptiveDef def = MAP.get(key.m_135815_());
        if (def == null) return false;

        // A non-CaptiveEntity result is never spawned and the target survives.
        Entity e = def.type().get().m_20615_(level);
        if (e instanceof CaptiveEntity captive) {
            captive.m_7678_(target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    target.m_146908_(), target.m_146909_());
            // The profession is forced, and the level stored here is what grantOffers and the
            // trade update later read as the tier.
            captive.m_34375_(captive.m_7141_().m_35565_(VillagerProfession.f_35599_)
                    .m_35561_(def.level()));
            // give the tier's trades
            CaptiveTrades.grantOffers(captive, def.level());
            // Finalises the captive's setup before it enters the level.
            captive.m_6210_();
            // The captive is added before the original is removed, so there is no tick with
            // neither present.
            level.m_7967_(captive);
            target.m_146870_(); // remove the original
            return true;
        }
        return false;
    }
}
