// Stand-in for Epic Fight's DodgeSkill: the dodge's movement and invulnerability are not modelled.
package yesman.epicfight.skill.dodge;

import net.minecraft.network.FriendlyByteBuf;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;

public class DodgeSkill extends Skill {
    public DodgeSkill(String name) { super(name); }

    public void executeOnServer(SkillContainer container, FriendlyByteBuf args) {}
}
