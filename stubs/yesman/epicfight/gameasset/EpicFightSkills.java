// Stand-in for Epic Fight's EpicFightSkills: the step dodge and the default roll.
package yesman.epicfight.gameasset;

import yesman.epicfight.skill.dodge.DodgeSkill;

public final class EpicFightSkills {
    public static final DodgeSkill STEP = new DodgeSkill("step");
    public static final DodgeSkill ROLL = new DodgeSkill("roll");

    private EpicFightSkills() {}
}
