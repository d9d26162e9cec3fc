package com.belbezo.avtrades;

import annoyingvillagers.AnnoyingVillagers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the game's part for the tests: loads the mods on the client side and starts the server. */
public final class TestGame {
    private TestGame() {}

    // Also registers a warrior of another mod under a path the mod knows, othermod:red_villager_knight.
    public static void start() throws Exception {
        ModLoader.load(Dist.CLIENT, AnnoyingVillagers.class, AvTrades.class);
        ModLoader.startServer();
        EntityType<AnnoyingVillagers.Warrior> other =
                EntityType.Builder.m_20704_(AnnoyingVillagers.Warrior::new, MobCategory.CREATURE).m_20712_("red_villager_knight");
        // Plain Mob attributes, without the Annoying Villagers warriors' 30 max health.
        other.setAttributes(Mob.m_21552_().m_22265_());
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("othermod", "red_villager_knight"), other);
    }

    // Adds the warrior of the given "namespace:path" to the level at x, hurt down to the given health.
    public static Mob warrior(ServerLevel level, String id, double x, float health) {
        // The id needs one colon; without one, name[1] throws.
        String[] name = id.split(":");
        Mob mob = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(name[0], name[1])).m_20615_(level);
        mob.m_7678_(x, 64.0D, 0.0D, 0.0F, 0.0F);
        // Damage is current minus wanted health: 30 minus 5 leaves 5.
        mob.m_6469_(new DamageSource(), mob.m_21223_() - health);
        level.m_7967_(mob);
        return mob;
    }
}
