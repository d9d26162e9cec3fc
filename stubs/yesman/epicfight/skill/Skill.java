// Stand-in for Epic Fight's Skill: a named skill.
package yesman.epicfight.skill;

public class Skill {
    private final String name;

    public Skill(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
