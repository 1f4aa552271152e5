// Game stand-in, for building and testing here.
package com.mojang.blaze3d.vertex;

/** The renderer is not rebuilt: pushing and popping a pose do nothing. */
public class PoseStack {
    public void m_85836_() {
    }

    public void m_85849_() {
    }
}
