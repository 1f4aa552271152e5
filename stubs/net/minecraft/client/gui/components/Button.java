// Game stand-in, for building and testing here.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final OnPress onPress;
    private Component message;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public Component getMessage() {
        return message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public void press() {
        onPress.onPress(this);
    }

    /**
     * This only prints to standard output; the game's Button draws the widget.
     */
    public void render() {
        System.out.printf("draw button \"%s\" at %d,%d size %dx%d%n", message.getString(), x, y, width, height);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
