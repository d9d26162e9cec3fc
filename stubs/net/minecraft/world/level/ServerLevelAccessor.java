// Stand-in for Minecraft's ServerLevelAccessor: a server-side world as spawn setup sees it.
package net.minecraft.world.level;

public interface ServerLevelAccessor {}
