/*
 * Holds the settings for a chest feature: a required loot table, an optional config string and an
 * ordered list of candidate chest ids. getChestState resolves that list to a block state, falling
 * back to the vanilla chest.
 */
package branera.undergroundworlds.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import branera.undergroundworlds.UndergroundWorlds;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Configuration with a loot table, an optional config key and a list of chests, of which the first one
 * from a loaded mod is used, otherwise the Minecraft chest
 */
public record SimpleChestConfiguration(
        ResourceLocation lootTable,
        String config,
        List<ResourceLocation> chests
) implements FeatureConfiguration {

    /**
     * Only "loot_table" is required. A missing "config" decodes to an empty string, and a missing
     * "chests" decodes to an empty list, which makes getChestState return the vanilla chest.
     */
    public static final Codec<SimpleChestConfiguration> CODEC = RecordCodecBuilder.create(instance -> {
        return instance.group(
                ResourceLocation.CODEC.fieldOf("loot_table").forGetter(SimpleChestConfiguration::lootTable),
                Codec.STRING.optionalFieldOf("config", "").forGetter(SimpleChestConfiguration::config),
                ResourceLocation.CODEC.listOf().optionalFieldOf("chests", List.of()).forGetter(SimpleChestConfiguration::chests)
        ).apply(instance, SimpleChestConfiguration::new);
    });

    /**
     * Uses the same lookup as ChestTypeProcessor. The first id whose namespace passes isModLoaded
     * and is present in the block registry wins, in list order. Ids from unloaded namespaces or
     * unknown blocks are skipped.
     */
    public BlockState getChestState() {
        for (ResourceLocation key : chests()) {
            if (UndergroundWorlds.isModLoaded(key.getNamespace())) {
                Optional<Holder.Reference<Block>> optional = BuiltInRegistries.BLOCK.get(key);
                if (optional.isPresent()) {
                    return optional.get().value().defaultBlockState();
                }
            }
        }
        // Reached when the list is empty or no entry resolves.
        return Blocks.CHEST.defaultBlockState();
    }
}
