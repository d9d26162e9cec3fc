// Stand-in for Minecraft's Goal: a piece of a mob's behaviour, run by a goal selector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK }

    // A goal that is only there, as the vanilla goals the mod relies on, is never used.
    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void m_8037_() {}

    public void m_8041_() {}

    // Goals here do not compete for control, so the flags are not kept.
    public void m_7021_(EnumSet<Flag> flags) {}
}
