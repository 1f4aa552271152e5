// Game stand-in, for building and testing here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void m_157429_(float red, float green, float blue, float alpha) {
    }
}
