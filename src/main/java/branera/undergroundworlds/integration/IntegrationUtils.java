package branera.undergroundworlds.integration;

import branera.undergroundworlds.UndergroundWorlds;
import branera.undergroundworlds.config.ModConfig;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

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

    public static final ResourceKey<Biome> UNDERGROUND_JUNGLE = biome("underground_jungle");
    public static final ResourceKey<Biome> SPIDER_CAVES = biome("spider_caves");
    public static final ResourceKey<Biome> UNDERGROUND_TUNDRA = biome("underground_tundra");
    public static final ResourceKey<Biome> UNDERGROUND_DESERT = biome("underground_desert");

    public static void registerTerraBlenderRegion() {
        Regions.register(new UndergroundRegion(ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, "overworld"), 2));
    }

    private static ResourceKey<Biome> biome(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, name));
    }

    // The underground biomes, deep below the surface, each at its own temperature and humidity
    private static class UndergroundRegion extends Region {

        private UndergroundRegion(ResourceLocation name, int weight) {
            super(name, RegionType.OVERWORLD, weight);
        }

        @Override
        public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
            // The config decides which of them generate
            if (ModConfig.GENERATE_UNDERGROUND_JUNGLE.get()) {
                this.addBiome(mapper, Climate.parameters(0.7F, 0.7F, 0.5F, 0.0F, 0.6F, 0.0F, 0.0F), UNDERGROUND_JUNGLE);
            }
            if (ModConfig.GENERATE_SPIDER_CAVE.get()) {
                this.addBiome(mapper, Climate.parameters(0.0F, 0.0F, 0.5F, 0.0F, 0.6F, 0.0F, 0.0F), SPIDER_CAVES);
            }
            if (ModConfig.GENERATE_UNDERGROUND_TUNDRA.get()) {
                this.addBiome(mapper, Climate.parameters(-0.7F, 0.0F, 0.5F, 0.0F, 0.6F, 0.0F, 0.0F), UNDERGROUND_TUNDRA);
            }
            if (ModConfig.GENERATE_UNDERGROUND_DESERT.get()) {
                this.addBiome(mapper, Climate.parameters(0.7F, -0.7F, 0.5F, 0.0F, 0.6F, 0.0F, 0.0F), UNDERGROUND_DESERT);
            }
        }
    }
}
