// Game stand-in, for building and testing here.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Holds the game's Screen members too: the mod's screens all come through here. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<Button> widgets = new ArrayList<>();
    public final Component title;
    protected final T f_97732_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    protected int f_96543_;
    protected int f_96544_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.f_97732_ = menu;
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected <W extends Button> W m_142416_(W widget) {
        widgets.add(widget);
        return widget;
    }

    public void tick() {
        m_181908_();
    }

    protected void m_181908_() {
    }

    protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);

    /**
     * Draws only the background and the buttons; the game's version also draws slots, items and
     * labels.
     */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_7286_(poseStack, partialTick, mouseX, mouseY);
        widgets.forEach(Button::render);
    }

    public void m_7333_(PoseStack poseStack) {
        m_93172_(poseStack, 0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    /**
     * Empty here, whereas the game draws the hovered slot's tooltip.
     */
    protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) {
        System.out.printf("fill %d,%d to %d,%d colour %08X%n", minX, minY, maxX, maxY, color);
    }
}
