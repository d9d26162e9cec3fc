/*
 * Defines five captive forms of CaptiveEntity, one for each of the four colored knights and one
 * for the scout. Each form returns the display name from its own translation key, the entity path
 * of the matching normal form, and the same rescuer path list. CaptiveEntity is what calls these
 * hooks.
 */
package com.belbezo.avtrades.captive;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

/**
 * Concrete captive forms. Each subclass = captive form of one villager type.
 *
 * Display names come from translation keys.
 */
public final class Captives {
    /**
     * Holds only the nested forms and the shared rescuer list, so it is never instantiated.
     */
    private Captives() {}

    // Rescuer entity paths shared by every captive form.
    static final String[] RESCUERS = {
        "villager_scout",
        "villager_scout_captain",
        "blue_villager_knight",
        "red_villager_knight",
        "green_villager_knight",
        "purple_villager_knight",
    };

    /**
     * The blue form's rescuer list includes blue_villager_knight, its own normal form, as do the
     * other knight forms.
     */
    public static class BlueKnightCaptive extends CaptiveEntity {
        public BlueKnightCaptive(EntityType<? extends Villager> type, Level level) {
            super(type, level);
        }
        @Override protected String displayName() {
            // The key is resolved on every call through getString, so the name follows the
            // language that is active at that moment.
            return Component.m_237115_("entity.avtrades.blue_captive").getString();
        }
        @Override protected String normalFormPath() { return "blue_villager_knight"; }
        @Override protected String[] rescuerPaths() { return Captives.RESCUERS; }
    }

    public static class RedKnightCaptive extends CaptiveEntity {
        public RedKnightCaptive(EntityType<? extends Villager> type, Level level) {
            super(type, level);
        }
        @Override protected String displayName() {
            return Component.m_237115_("entity.avtrades.red_captive").getString();
        }
        @Override protected String normalFormPath() { return "red_villager_knight"; }
        /**
         * Each form returns the shared RESCUERS array itself rather than a copy, so a change to
         * one element would affect every captive form.
         */
        @Override protected String[] rescuerPaths() { return Captives.RESCUERS; }
    }

    public static class GreenKnightCaptive extends CaptiveEntity {
        public GreenKnightCaptive(EntityType<? extends Villager> type, Level level) {
            super(type, level);
        }
        @Override protected String displayName() {
            return Component.m_237115_("entity.avtrades.green_captive").getString();
        }
        @Override protected String normalFormPath() { return "green_villager_knight"; }
        @Override protected String[] rescuerPaths() { return Captives.RESCUERS; }
    }

    public static class PurpleKnightCaptive extends CaptiveEntity {
        public PurpleKnightCaptive(EntityType<? extends Villager> type, Level level) {
            super(type, level);
        }
        @Override protected String displayName() {
            return Component.m_237115_("entity.avtrades.purple_captive").getString();
        }
        @Override protected String normalFormPath() { return "purple_villager_knight"; }
        @Override protected String[] rescuerPaths() { return Captives.RESCUERS; }
    }

    /** Captive form of a regular villager_scout. */
    public static class ScoutCaptive extends CaptiveEntity {
        public ScoutCaptive(EntityType<? extends Villager> type, Level level) {
            super(type, level);
        }
        @Override protected String displayName() {
            return Component.m_237115_("entity.avtrades.scout_captive").getString();
        }
        @Override protected String normalFormPath() { return "villager_scout"; }
        @Override protected String[] rescuerPaths() { return Captives.RESCUERS; }
    }
}
