// Game stand-in, for building and testing here.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class TextComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();

    public TextComponent(String text) {
        this.text = text;
    }

    protected String contents() {
        return text;
    }

    public TextComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(contents());
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }
}
