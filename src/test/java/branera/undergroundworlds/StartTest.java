/*
 * Checks what starting the mod leaves behind: registered content, config values taken from the
 * file TestGame wrote, the Fabric config's first write and its correction of bad values, the
 * TerraBlender region's biome list, and the temple tools' blast resistance. The config test points
 * fabric.gameDir at a new temporary folder so that FabricModConfig.build writes there, then
 * restores the property. Option changes go straight into ModConfig.CONFIG and are undone in
 * finally.
 */
package branera.undergroundworlds;

import static org.junit.jupiter.api.Assertions.*;

import branera.undergroundworlds.config.ConfigValueMap;
import branera.undergroundworlds.config.ModConfig;
import branera.undergroundworlds.fabric.FabricModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

class StartTest {

    private final ServerLevel level = TestGame.level(Difficulty.NORMAL);

    @Test
    void startRegistersTheModsContent() {
        for (String id : List.of("temple_pickaxe", "temple_sword", "temple_axe", "temple_shovel", "temple_hoe", "ashan", "black_recluse", "frozen_zombie",
                "icy_creeper", "jungle_bee", "jungle_zombie", "wrapped", "chest_type")) {
            ResourceLocation location = ResourceLocation.fromNamespaceAndPath(UndergroundWorlds.MOD_ID, id);
            // Each id needs to appear in only one of the three registries; the id is the failure
            // message.
            assertTrue(BuiltInRegistries.ITEM.get(location).isPresent() || BuiltInRegistries.ENTITY_TYPE.get(location).isPresent()
                    || BuiltInRegistries.STRUCTURE_PROCESSOR.get(location).isPresent(), id);
        }
    }

    @Test
    void editedPoisonReachesTheJungleZombiesHit() {
        Player player = new Player(level);
        assertTrue(TestGame.spawn(UndergroundWorlds.JUNGLE_ZOMBIE, level).doHurtTarget(level, player));
        // 140 is the poison_time of 7 that TestGame wrote, times 20, the game's ticks per second.
        assertEquals(140, player.getEffect(MobEffects.POISON).getDuration());
    }

    @Test
    void firstStartWritesTheConfigAndBadValuesGiveTheDefault() throws Exception {
        // Saved so that the finally block can restore the game folder that TestGame set.
        String gameDir = System.getProperty("fabric.gameDir");
        Path game = Files.createTempDirectory("game");
        // build resolves this file through the loader's config folder under the game folder, so
        // this is where the test looks.
        Path file = game.resolve("config/undergroundworlds.toml");
        System.setProperty("fabric.gameDir", game.toString());
        try {
            // First run: there is no file yet, so the defaults come back and the file is created.
            assertEquals(Map.of("a.on", true, "a.b.on", 3, "a.b.chance", 0.5), config());
            // The file must hold section [a] with "# one" and "# two" above on = true, followed by
            // section [a.b] with on = 3.
            assertTrue(Files.readString(file).matches("(?s)\\[a]\\s+# one\\s+# two\\s+on = true\\s+\\[a\\.b]\\s+.*on = 3.*"), Files.readString(file));
            // 'yes' is not a boolean, 9 is above the maximum of 5, and 1 is an integer rather than
            // a double, so all three fall back to their defaults.
            Files.writeString(file, "[a]\non = 'yes'\n[a.b]\non = 9\nchance = 1\n");
            assertEquals(Map.of("a.on", true, "a.b.on", 3, "a.b.chance", 0.5), config());
            // Valid values are taken exactly as written: false, 4 and 1.0.
            Files.writeString(file, "[a]\non = false\n[a.b]\non = 4\nchance = 1.0\n");
            assertEquals(Map.of("a.on", false, "a.b.on", 4, "a.b.chance", 1.0), config());
        } finally {
            System.setProperty("fabric.gameDir", gameDir);
        }
    }

    @Test
    void regionAddsTheUndergroundBiomesThatAreOn() {
        assertEquals(List.of("underground_jungle", "spider_caves", "underground_tundra", "underground_desert"), biomes());
        // Turning this option off must remove only spider_caves and keep the other biomes in
        // order.
        ModConfig.CONFIG.put("spider_caves.generate_biome", false);
        try {
            assertEquals(List.of("underground_jungle", "underground_tundra", "underground_desert"), biomes());
        } finally {
            ModConfig.CONFIG.put("spider_caves.generate_biome", true);
        }
    }

    @Test
    void templeToolsTakeNoExplosionDamage() {
        // While blast_proof is on, an explosion must not hurt a temple pickaxe lying on the
        // ground.
        assertFalse(hurt(UndergroundWorlds.TEMPLE_PICKAXE.get(), true));
    }

    @Test
    void otherDamageOtherItemsAndTheOptionOffHurt() {
        // Generic damage still hurts a temple tool, and an explosion still hurts an ordinary item.
        assertTrue(hurt(UndergroundWorlds.TEMPLE_HOE.get(), false) && hurt(Items.STONE, true));
        // With blast_proof off, explosions hurt temple tools again.
        ModConfig.CONFIG.put("underground_jungle.temple_tools.blast_proof", false);
        try {
            assertTrue(hurt(UndergroundWorlds.TEMPLE_SWORD.get(), true));
        } finally {
            ModConfig.CONFIG.put("underground_jungle.temple_tools.blast_proof", true);
        }
    }

    // Whether the item on the ground is hurt, and so removed
    private boolean hurt(Item item, boolean explosion) {
        ItemEntity entity = new ItemEntity(level, 0, 0, 0, new ItemStack(item));
        boolean hurt = entity.hurt(explosion ? level.damageSources().explosion(null, null) : level.damageSources().generic(), 10);
        // Damage of 10 must also remove the item, so hurt and removed have to agree.
        assertEquals(hurt, entity.isRemoved());
        return hurt;
    }

    private static ConfigValueMap config() {
        // Builds the same small config on every call: section a with two comments on its boolean,
        // and section a.b with an int in 0..5 and a double in 0..1.
        ModConfig config = new FabricModConfig().push("a").comment("one").comment("two");
        config.define("on", true);
        // b is pushed inside a and never popped, so the keys become a.b.on and a.b.chance.
        config.push("b").define("on", 3, 0, 5);
        config.define("chance", 0.5, 0.0, 1.0);
        return config.build();
    }

    private static List<String> biomes() {
        List<String> biomes = new ArrayList<>();
        // Collects the biome paths from every registered overworld region, in the order the
        // regions come back.
        for (Region region : Regions.get(RegionType.OVERWORLD)) {
            region.addBiomes(biome -> biomes.add(biome.location().getPath()));
        }
        return biomes;
    }
}
