// Stand-in for Minecraft's PoseStack: the renderer's transform stack, untouched here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
