// Stand-in for Minecraft's Player: action-bar messages, and Forge's tick events around its tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20712_("player");

    static {
        // These are bare defaults; Minecraft gives players their own values, such as 0.1 movement
        // speed.
        TYPE.setAttributes(Mob.m_21552_().m_22265_());
    }

    private final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(TYPE, level); }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public List<Component> messages() { return messages; }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
