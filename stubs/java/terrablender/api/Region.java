// Stand-in for TerraBlender's Region: a named set of biomes that a dimension is blended from.
package terrablender.api;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public abstract class Region {

	private final ResourceLocation name;
	private final RegionType type;

	public Region(ResourceLocation name, RegionType type, int weight) {
		this.name = name;
		this.type = type;
	}

	public ResourceLocation getName() {
		return name;
	}

	public RegionType getType() {
		return type;
	}

	public void addBiomes(Consumer<ResourceKey<Biome>> mapper) {
	}
}
