/*
 * Adds a TerraBlender overworld region that contributes up to four of the mod's underground
 * biomes, each gated by its own config option. The options are read inside addBiomes rather than
 * when the region is built. The biome list therefore follows the config at the moment TerraBlender
 * asks, which StartTest checks by turning an option off after startup.
 */
package branera.undergroundworlds.integration;

import branera.undergroundworlds.UndergroundWorlds;
import branera.undergroundworlds.config.ModConfig;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

public class IntegrationUtils {

    public static void registerTerraBlenderRegion() {
        Regions.register(new UndergroundRegion());
    }

    // The mod's underground biomes in the overworld
    private static class UndergroundRegion extends Region {

        private UndergroundRegion() {
            // The last argument, 2, is the region's TerraBlender weight, which sets how often it
            // is picked against the other overworld regions.
            super(ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, "overworld"), RegionType.OVERWORLD, 2);
        }

        @Override
        public void addBiomes(Consumer<ResourceKey<Biome>> mapper) {
            // The biomes reach the mapper in this order, and StartTest expects exactly this order.
            addBiome(mapper, ModConfig.GENERATE_UNDERGROUND_JUNGLE, "underground_jungle");
            addBiome(mapper, ModConfig.GENERATE_SPIDER_CAVE, "spider_caves");
            addBiome(mapper, ModConfig.GENERATE_UNDERGROUND_TUNDRA, "underground_tundra");
            addBiome(mapper, ModConfig.GENERATE_UNDERGROUND_DESERT, "underground_desert");
        }

        // Only while its generate_biome option is on
        private void addBiome(Consumer<ResourceKey<Biome>> mapper, Supplier<Boolean> generate, String name) {
            if (generate.get()) {
                // The name underground_jungle, for example, gives the key
                // undergroundworlds:underground_jungle in the biome registry.
                mapper.accept(ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, name)));
            }
        }
    }
}
