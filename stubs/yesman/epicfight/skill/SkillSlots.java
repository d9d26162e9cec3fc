// Stand-in for Epic Fight's SkillSlots: the slot the mod uses.
package yesman.epicfight.skill;

/**
 * This has only the dodge slot, unlike Epic Fight's full set.
 */
public enum SkillSlots { DODGE }
