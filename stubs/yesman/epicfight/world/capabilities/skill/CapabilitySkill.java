// Stand-in for Epic Fight's skill capability: a player's skill slots, the dodge slot holding the roll.
package yesman.epicfight.world.capabilities.skill;

import java.util.EnumMap;
import java.util.Map;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilitySkill {
    private final Map<SkillSlots, SkillContainer> containers = new EnumMap<>(SkillSlots.class);

    public CapabilitySkill(PlayerPatch<?> owner) {
        containers.put(SkillSlots.DODGE, new SkillContainer(owner, EpicFightSkills.ROLL));
    }

    public SkillContainer getSkillContainerFor(SkillSlots slot) { return containers.get(slot); }
}
