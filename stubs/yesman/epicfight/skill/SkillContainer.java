// Stand-in for Epic Fight's SkillContainer: one slot of a player's skills.
package yesman.epicfight.skill;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
    private final PlayerPatch<?> executor;
    private Skill skill;

    public SkillContainer(PlayerPatch<?> executor, Skill skill) {
        this.executor = executor;
        this.skill = skill;
    }

    public PlayerPatch<?> getExecutor() { return executor; }

    public Skill getSkill() { return skill; }

    public void setSkill(Skill skill) { this.skill = skill; }
}
