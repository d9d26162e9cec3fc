// Stand-in for Minecraft's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

/**
 * No character check here, unlike Minecraft, which throws on invalid ones.
 */
public record ResourceLocation(String namespace, String path) {
    public String m_135827_() { return namespace; }

    public String m_135815_() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
