// Game stand-in, for building and testing here.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** The renderer is not rebuilt: drawing text prints what would be drawn. */
public class Font {
    public void m_92857_(Component text, int x, int y, int width, int color) {
        System.out.printf("draw text \"%s\" at %d,%d wrapped at %d px, colour %08X%n", text.getString(), x, y, width, color);
    }
}
