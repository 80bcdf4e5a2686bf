// Stand-in for the game's start: loads the mods on the class path, then prints what they registered and their config files.
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.core.TerraBlender;

public class Main {

	public static void main(String[] args) throws IOException {
		FabricLoader loader = FabricLoader.getInstance();
		// Only main entrypoints run here; a Fabric dedicated server also runs the server ones.
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		TerraBlender.init();
		print("Item", BuiltInRegistries.ITEM);
		print("Entity type", BuiltInRegistries.ENTITY_TYPE);
		print("Structure processor type", BuiltInRegistries.STRUCTURE_PROCESSOR);
		print("Feature", BuiltInRegistries.FEATURE);
		for (Region region : Regions.get(RegionType.OVERWORLD)) {
			region.addBiomes(biome -> System.out.println("Region " + region.getName() + " biome: " + biome.location()));
		}
		try (Stream<Path> files = Files.list(loader.getConfigDir())) {
			files.forEach(file -> System.out.println("Config file: " + file));
		}
	}

	private static void print(String kind, Registry<?> registry) {
		registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).forEach(id -> System.out.println(kind + ": " + id));
	}
}
