/*
 * Draws the settings panel for the fluid block menu: three full-width buttons that show auto-fill,
 * void fluid and tick rate, with a warning text under them. Each button only sends its id (0, 1 or
 * 2) to the menu and does not touch its own label. The labels are rebuilt from the menu's getters
 * in a separate method, so they change only when the menu's data does.
 */
package com.example.infinitelava.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class InfiniteFluidScreen extends AbstractContainerScreen<InfiniteFluidMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("infinitelava", "textures/gui/infinite_fluid_gui.png");
    
    private Button autoFillBtn;
    private Button voidFluidBtn;
    private Button tickRateBtn;

    public InfiniteFluidScreen(InfiniteFluidMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Panel size used for all positioning below: 176 wide and 166 tall.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Offsets the panel by half the leftover space; with 400 in f_96543_, x = (400 - 176) / 2
        // = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Each button is 136 wide, which leaves 20 on each side of the 176-wide panel, and 20
        // tall; rows at 20, 50 and 80 leave 10 between buttons.
        this.autoFillBtn = this.m_142416_(new Button(x + 20, y + 20, 136, 20, 
            new TranslatableComponent("gui.infinitelava.config.autofill").m_7220_(new TextComponent(": ")).m_7220_(this.f_97732_.isAutoFill() ? new TextComponent("ON") : new TextComponent("OFF")), 
            button -> {
                // These ids must match the ones the menu handles.
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0);
            }));

        this.voidFluidBtn = this.m_142416_(new Button(x + 20, y + 50, 136, 20, 
            new TranslatableComponent("gui.infinitelava.config.voidfluid").m_7220_(new TextComponent(": ")).m_7220_(this.f_97732_.isVoidFluid() ? new TextComponent("ON") : new TextComponent("OFF")), 
            button -> {
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 1);
            }));

        this.tickRateBtn = this.m_142416_(new Button(x + 20, y + 80, 136, 20, 
            new TranslatableComponent("gui.infinitelava.config.tickrate").m_7220_(new TextComponent(": ")).m_7220_(new TextComponent(String.valueOf(this.f_97732_.getTickRate()))).m_7220_(new TextComponent(" Ticks")), 
            button -> {
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 2);
            }));
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // Builds the same label text as the setup method, so the two must be changed together; it
        // reads the menu's current data each time it runs.
        this.autoFillBtn.m_93666_(new TranslatableComponent("gui.infinitelava.config.autofill").m_7220_(new TextComponent(": ")).m_7220_(this.f_97732_.isAutoFill() ? new TextComponent("ON") : new TextComponent("OFF")));
        this.voidFluidBtn.m_93666_(new TranslatableComponent("gui.infinitelava.config.voidfluid").m_7220_(new TextComponent(": ")).m_7220_(this.f_97732_.isVoidFluid() ? new TextComponent("ON") : new TextComponent("OFF")));
        this.tickRateBtn.m_93666_(new TranslatableComponent("gui.infinitelava.config.tickrate").m_7220_(new TextComponent(": ")).m_7220_(new TextComponent(String.valueOf(this.f_97732_.getTickRate()))).m_7220_(new TextComponent(" Ticks")));
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        // Plain filled panel: light border around a dark inner area
        m_93172_(pPoseStack, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
        // An inset of 2 on every side leaves a 2-pixel rim of the first colour; the order matters
        // because this second fill paints over the first.
        m_93172_(pPoseStack, this.f_97735_ + 2, this.f_97736_ + 2, this.f_97735_ + this.f_97726_ - 2, this.f_97736_ + this.f_97727_ - 2, 0xFF555555);
        
        pPoseStack.m_85836_();
        Component warningText = new TranslatableComponent("gui.infinitelava.config.warning");
        // Starts at y offset 110, below the last button which ends at 100, and is given width 156
        // (176 minus 20), leaving 10 on each side.
        this.f_96547_.m_92857_(warningText, this.f_97735_ + 10, this.f_97736_ + 110, this.f_97726_ - 20, 0xFFFF5555);
        pPoseStack.m_85849_();
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        this.m_7025_(pPoseStack, mouseX, mouseY);
    }
}
