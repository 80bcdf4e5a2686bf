package branera.undergroundworlds.integration;

import branera.undergroundworlds.UndergroundWorlds;
import branera.undergroundworlds.config.ModConfig;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

public class IntegrationUtils {

    public static void registerTerraBlenderRegion() {
        Regions.register(new UndergroundRegion());
    }

    // The underground biomes, deep below the surface, each at its own temperature and humidity
    private static class UndergroundRegion extends Region {

        private UndergroundRegion() {
            super(ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, "overworld"), RegionType.OVERWORLD, 2);
        }

        @Override
        public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
            addBiome(mapper, ModConfig.GENERATE_UNDERGROUND_JUNGLE, 0.7F, 0.7F, "underground_jungle");
            addBiome(mapper, ModConfig.GENERATE_SPIDER_CAVE, 0.0F, 0.0F, "spider_caves");
            addBiome(mapper, ModConfig.GENERATE_UNDERGROUND_TUNDRA, -0.7F, 0.0F, "underground_tundra");
            addBiome(mapper, ModConfig.GENERATE_UNDERGROUND_DESERT, 0.7F, -0.7F, "underground_desert");
        }

        // Only while its generate_biome option is on
        private void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Supplier<Boolean> generate, float temperature, float humidity, String name) {
            if (generate.get()) {
                addBiome(mapper, Climate.parameters(temperature, humidity, 0.5F, 0.0F, 0.6F, 0.0F, 0.0F),
                        ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, name)));
            }
        }
    }
}
