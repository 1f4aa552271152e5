// Game stand-in, for building and testing here.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class TranslatableComponent extends TextComponent {
    /**
     * Starts empty, unlike the game's loaded language.
     */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public TranslatableComponent(String key) {
        super(key);
    }

    @Override
    protected String contents() {
        return LANGUAGE.getOrDefault(super.contents(), super.contents());
    }
}
