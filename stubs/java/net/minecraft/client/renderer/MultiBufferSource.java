// Stand-in for Minecraft's MultiBufferSource: takes what a renderer draws, with its light and overlay.
package net.minecraft.client.renderer;

public interface MultiBufferSource {

	void draw(Object drawn, int packedLight, int packedOverlay);
}
