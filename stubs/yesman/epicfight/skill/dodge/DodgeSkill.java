// Stand-in for Epic Fight's DodgeSkill: its movement and invulnerability are not modelled, so the dodge is only logged.
package yesman.epicfight.skill.dodge;

import com.mojang.logging.LogUtils;

import net.minecraft.network.FriendlyByteBuf;

import org.slf4j.Logger;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;

public class DodgeSkill extends Skill {
    private static final Logger LOGGER = LogUtils.getLogger();

    public DodgeSkill(String name) { super(name); }

    public void executeOnServer(SkillContainer container, FriendlyByteBuf args) {
        LOGGER.info("dodge: {}", this);
    }
}
