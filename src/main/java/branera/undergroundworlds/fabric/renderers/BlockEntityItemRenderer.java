/*
 * Draws an item by building a block entity from a fixed block's default state at a constant
 * position and passing it to the client's block entity renderer.
 */
package branera.undergroundworlds.fabric.renderers;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

/**
 * Renderer for items that place specific blocks, applying their block entity renderer.
 */
public class BlockEntityItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    /**
     * Set once per instance, so every stack this renderer handles draws this same block, whatever
     * data the stack carries.
     */
    private final class_2248 baseBlock;

    public BlockEntityItemRenderer(class_2248 baseBlock) {
        this.baseBlock = baseBlock;
    }

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Blocks that are not class_2343 produce no output at all.
        if (this.baseBlock instanceof class_2343 baseBlockWithEntity) {
            class_2586 blockEntity = baseBlockWithEntity.method_10123(class_2338.field_10980, this.baseBlock.method_9564());
            // When method_10123 returns null, nothing is drawn.
            if (blockEntity != null) {
                class_310.method_1551().method_31975().method_23077(
                        blockEntity, matrices, vertexConsumers, light, overlay
                );
            }
        }
    }
}
