// Stand-in for Minecraft's BlockEntityRenderDispatcher: draws a block entity into the buffer source.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderDispatcher {

	public void renderItem(BlockEntity blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		bufferSource.draw(blockEntity, packedLight, packedOverlay);
	}
}
