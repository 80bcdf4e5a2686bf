package branera.undergroundworlds;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startRegistersTheModsContent() {
        TestGame.level(Difficulty.NORMAL);
        for (String item : List.of("temple_pickaxe", "temple_sword", "temple_axe", "temple_shovel", "temple_hoe")) {
            assertTrue(BuiltInRegistries.ITEM.get(id(item)).isPresent(), item);
        }
        for (String type : List.of("ashan", "black_recluse", "frozen_zombie", "icy_creeper", "jungle_bee", "jungle_zombie", "wrapped")) {
            assertTrue(BuiltInRegistries.ENTITY_TYPE.get(id(type)).isPresent(), type);
        }
        assertTrue(BuiltInRegistries.STRUCTURE_PROCESSOR.get(id("chest_type")).isPresent());
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, path);
    }
}
