/*
 * Swaps every vanilla chest in a placed structure template for the first configured chest block
 * that can be used, keeping the original chest's facing and single/double type. The codec reads
 * the ordered "chests" list into an immutable list. During placement processBlock rewrites
 * matching blocks by asking getChestDefaultState for the replacement. That lookup walks the list
 * in order, and the vanilla chest is the fallback.
 */
package branera.undergroundworlds.worldgen;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.MapCodec;

import branera.undergroundworlds.UndergroundWorlds;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A processor that replaces vanilla chests with the first listed chest whose mod is loaded,
 * keeping their facing and type (single or double)
 */
@SuppressWarnings("deprecation")
public class ChestTypeProcessor extends StructureProcessor {

    /**
     * Maps the "chests" field, a list of resource locations, to the constructor and back to the
     * field, so encoding round-trips the same order.
     */
    public static final MapCodec<ChestTypeProcessor> CODEC = ResourceLocation.CODEC.listOf().fieldOf("chests").xmap(ChestTypeProcessor::new, processor -> processor.chests);

    private final ImmutableList<ResourceLocation> chests;

    public ChestTypeProcessor(List<ResourceLocation> chests) {
        // Copies the list so later changes to the caller's list don't alter the lookup order;
        // Guava rejects null elements here.
        this.chests = ImmutableList.copyOf(chests);
    }

    /**
     * Example: with ["a:x", "b:y"], namespace a not loaded and b loaded with b:y registered, this
     * returns b:y's default state. With an empty list it returns the vanilla chest.
     */
    private BlockState getChestDefaultState() {
        for (ResourceLocation key : chests) {
            if (UndergroundWorlds.isModLoaded(key.getNamespace())) {
                // A loaded namespace alone is not enough; an id missing from the block registry is
                // skipped and the search continues.
                Optional<Holder.Reference<Block>> optional = BuiltInRegistries.BLOCK.get(key);
                if (optional.isPresent()) {
                    return optional.get().value().defaultBlockState();
                }
            }
        }
        return Blocks.CHEST.defaultBlockState();
    }

    @Override
    public @Nullable StructureTemplate.StructureBlockInfo processBlock(@NotNull LevelReader world, @NotNull BlockPos offset, @NotNull BlockPos pos, StructureTemplate.@NotNull StructureBlockInfo blockInfo, StructureTemplate.@NotNull StructureBlockInfo relativeBlockInfo, @NotNull StructurePlaceSettings settings) {
        if (relativeBlockInfo.state().is(Blocks.CHEST)) {
            // The chosen block must have ChestBlock's FACING and TYPE properties, or setValue
            // throws. Copying TYPE keeps both halves of a double chest paired.
            final BlockState chest = getChestDefaultState()
                    .setValue(ChestBlock.FACING, relativeBlockInfo.state().getValue(ChestBlock.FACING))
                    .setValue(ChestBlock.TYPE, relativeBlockInfo.state().getValue(ChestBlock.TYPE));
            // Built from relativeBlockInfo, so the position and NBT, including any loot data, pass
            // through unchanged.
            return new StructureTemplate.StructureBlockInfo(relativeBlockInfo.pos(), chest, relativeBlockInfo.nbt());
        }
        // Blocks other than chests get the superclass handling.
        return super.processBlock(world, offset, pos, blockInfo, relativeBlockInfo, settings);
    }

    @Override
    protected @NotNull StructureProcessorType<?> getType() {
        return UndergroundWorlds.CHEST_TYPE_STRUCTURE_PROCESSOR.get();
    }
}
