package branera.undergroundworlds.worldgen;

import branera.undergroundworlds.config.ModConfig;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.entity.RandomizableContainer;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import org.jetbrains.annotations.NotNull;

/**
 * Places the configured chest with its loot table, unless the option that the configuration names
 * is turned off.
 */
public class SimpleChestFeature extends Feature<SimpleChestConfiguration> {

    public SimpleChestFeature(Codec<SimpleChestConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(@NotNull FeaturePlaceContext<SimpleChestConfiguration> context) {
        SimpleChestConfiguration config = context.config();
        // An empty config names no option, so the chest is always placed
        if (Boolean.FALSE.equals(ModConfig.CONFIG.get(config.config()))) {
            return false;
        }
        context.level().setBlock(context.origin(), config.getChestState(), 2);
        RandomizableContainer.setBlockEntityLootTable(context.level(), context.random(), context.origin(), ResourceKey.create(Registries.LOOT_TABLE, config.lootTable()));
        return true;
    }
}
