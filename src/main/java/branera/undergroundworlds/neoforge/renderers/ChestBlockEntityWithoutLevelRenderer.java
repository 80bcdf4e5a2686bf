/*
 * Draws block items in item contexts such as inventories and hands by building a throwaway block
 * entity from the item's block and passing it to the block entity render dispatcher. Items whose
 * block is not an EntityBlock draw nothing here, since the superclass rendering is never called.
 */
package branera.undergroundworlds.neoforge.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;

public class ChestBlockEntityWithoutLevelRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Same dispatcher given to the superclass, kept so renderByItem can draw the temporary block
     * entity with it.
     */
    private final BlockEntityRenderDispatcher dispatcher;

    public ChestBlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet entityModelSet) {
        super(dispatcher, entityModelSet);
        this.dispatcher = dispatcher;
    }

    @Override
    public void renderByItem(@NotNull ItemStack stack, @NotNull ItemDisplayContext displayContext, @NotNull PoseStack poseStack,
                             @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Both checks must pass: the item places a block, and that block creates block entities.
        if (stack.getItem() instanceof BlockItem blockItem && blockItem.getBlock() instanceof EntityBlock entityBlock) {
            // Temporary block entity, only used to render the item
            BlockEntity blockEntity = entityBlock.newBlockEntity(BlockPos.ZERO, blockItem.getBlock().defaultBlockState());
            // newBlockEntity may return null, in which case nothing is drawn.
            if (blockEntity != null) {
                // Light and overlay values are passed through unchanged.
                dispatcher.renderItem(blockEntity, poseStack, multiBufferSource, packedLight, packedOverlay);
            }
        }
    }
}
