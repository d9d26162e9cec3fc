// Stand-in for Minecraft's text Component: literal text, or a key looked up in the English lang files.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
    private final String key;
    private final String text;

    private Component(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public static Component m_237115_(String key) { return new Component(key, null); }

    public static Component m_237113_(String text) { return new Component(null, text); }

    // A key is looked up in assets/<namespace>/lang/en_us.json, the namespace being the key's
    // second part; a key found nowhere is shown as it is.
    public String getString() {
        if (key == null) return text;
        String[] parts = key.split("\\.");
        String ns = parts.length > 1 ? parts[1] : "minecraft";
        return LANGS.computeIfAbsent(ns, Component::readLang).getOrDefault(key, key);
    }

    private static Map<String, String> readLang(String ns) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
