// Stand-in for Minecraft's VillagerProfession: the weaponsmith and the jobless villager.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35599_ = new VillagerProfession("weaponsmith");
    public static final VillagerProfession NONE = new VillagerProfession("none");
}
