/*
 * Checks the chest-type structure processor, the simple chest feature and the chest item renderer,
 * all inside the game that TestGame starts. Two chest blocks are registered when the class loads:
 * testmod:oak_chest, whose mod counts as loaded, and othermod:chest, whose mod does not. The
 * processor tests feed block infos through StructureTemplate.processBlockInfos, using a processor
 * read from JSON. The feature tests place at the origin of a fresh level. A test that turns an
 * option off restores it in a finally block, because ModConfig.CONFIG is shared by every test.
 */
package branera.undergroundworlds;

import static org.junit.jupiter.api.Assertions.*;

import branera.undergroundworlds.config.ModConfig;
import branera.undergroundworlds.neoforge.renderers.ChestBlockEntityWithoutLevelRenderer;
import branera.undergroundworlds.worldgen.ChestTypeProcessor;
import branera.undergroundworlds.worldgen.SimpleChestConfiguration;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

import org.junit.jupiter.api.Test;

class ChestsTest {

    // A chest of a loaded mod (the tests' fabric.mod.json), and one of a mod that isn't loaded
    private static final Block OAK_CHEST = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse("testmod:oak_chest"), new ChestBlock());

    static {
        // Registered only so that its id exists; the tests name it in the chests lists.
        Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse("othermod:chest"), new ChestBlock());
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets its own level and blocks
     * placed at the origin don't carry over.
     */
    private final ServerLevel level = TestGame.level(Difficulty.NORMAL);

    @Test
    void processorTurnsVanillaChestsIntoTheFirstLoadedRegisteredChest() {
        // The list puts a chest of an unloaded mod and an unregistered id ahead of the usable oak
        // chest, so the expected output shows both are skipped.
        JsonObject json = TestGame.json("{chests: ['othermod:chest', 'testmod:missing', 'testmod:oak_chest']}").getAsJsonObject();
        // Reading and then writing must give back the same JSON, list order included.
        assertEquals(json, codec().codec().write(codec().read(json)));
        CompoundTag nbt = new CompoundTag();
        StructureBlockInfo stone = new StructureBlockInfo(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), null);
        // The vanilla chest becomes the oak chest with its east facing, left type and NBT kept,
        // while the stone passes through unchanged.
        assertEquals(List.of(new StructureBlockInfo(BlockPos.ZERO, leftEast(OAK_CHEST), nbt), stone), process(json, new StructureBlockInfo(BlockPos.ZERO, leftEast(Blocks.CHEST), nbt), stone));
    }

    @Test
    void processorKeepsTheVanillaChestWithoutAUsableOneAndNeedsItsList() {
        // The NBT is null, and the output must equal the input, so nothing is added to a chest
        // that stays vanilla.
        StructureBlockInfo chest = new StructureBlockInfo(BlockPos.ZERO, leftEast(Blocks.CHEST), null);
        assertEquals(List.of(chest), process(TestGame.json("{chests: ['othermod:chest']}").getAsJsonObject(), chest));
        // Reading an object without the chests key must throw, and the message must name the key.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> codec().read(new JsonObject())).getMessage().contains("chests"));
    }

    @Test
    void simpleChestFeaturePlacesItsChestWithTheLootTable() {
        // With the named option on, the feature places its chest and reports true.
        assertTrue(place("{loot_table: 'a:b', config: 'underground_jungle.generate_chests'}"));
        // The loot table ends up on the block entity at the origin, read back through its
        // location.
        assertEquals(ResourceLocation.parse("a:b"), ((ChestBlockEntity) level.getBlockEntity(BlockPos.ZERO)).getLootTable().location());
    }

    @Test
    void simpleChestFeatureFollowsItsOptionAndNeedsALootTable() {
        // Written straight into the shared config map, which the feature reads on every placement.
        ModConfig.CONFIG.put("underground_jungle.generate_chests", false);
        try {
            assertFalse(place("{loot_table: 'a:b', config: 'underground_jungle.generate_chests'}"));
            // A refused placement leaves the origin as air, so no block may be set before the
            // option check.
            assertTrue(level.getBlockState(BlockPos.ZERO).isAir());
            // The same option is still off, but a configuration that names no option places
            // anyway.
            assertTrue(place("{loot_table: 'a:b'}"));
        } finally {
            ModConfig.CONFIG.put("underground_jungle.generate_chests", true);
        }
        // loot_table is required: an empty object already fails while the configuration is read,
        // before place runs.
        assertThrows(IllegalArgumentException.class, () -> place("{}"));
    }

    @Test
    void chestItemRendersByAFreshChestBlockEntity() {
        List<Object> drawn = new ArrayList<>();
        ChestBlockEntityWithoutLevelRenderer renderer = new ChestBlockEntityWithoutLevelRenderer(new BlockEntityRenderDispatcher(), new EntityModelSet());
        // Only the chest item should draw anything; stone and arrow must leave the list empty.
        for (Item item : List.of(Items.CHEST, Items.STONE, Items.ARROW)) {
            // The last two arguments, 15 and 0, fill the light and overlay slots; the callback
            // keeps only the model it is handed.
            renderer.renderByItem(new ItemStack(item), ItemDisplayContext.GUI, new PoseStack(), (model, light, overlay) -> drawn.add(model), 15, 0);
        }
        assertEquals(1, drawn.size());
        // The one drawn model must be a chest block entity in the chest's default state.
        assertEquals(Blocks.CHEST.defaultBlockState(), ((ChestBlockEntity) drawn.get(0)).getBlockState());
    }

    private List<StructureBlockInfo> process(JsonObject json, StructureBlockInfo... blocks) {
        // Wraps the processor read from JSON in placement settings, the form that
        // processBlockInfos takes.
        StructurePlaceSettings settings = new StructurePlaceSettings().addProcessor(codec().read(json));
        // Both positions are the origin, matching the BlockPos.ZERO entries the tests expect back.
        return StructureTemplate.processBlockInfos(level, BlockPos.ZERO, BlockPos.ZERO, settings, List.of(blocks));
    }

    private boolean place(String json) {
        // Parses the text and reads it with the configuration's codec, so a bad configuration
        // throws here rather than in place.
        SimpleChestConfiguration config = SimpleChestConfiguration.CODEC.read(TestGame.json(json));
        // Uses the registered feature instance, with a new random source and the origin as the
        // placement position.
        return UndergroundWorlds.SIMPLE_CHEST.get().place(new FeaturePlaceContext<>(level, RandomSource.create(), BlockPos.ZERO, config));
    }

    private static BlockState leftEast(Block chest) {
        // A left half facing east, so the tests can see whether both properties survive the swap.
        return chest.defaultBlockState().setValue(ChestBlock.FACING, Direction.EAST).setValue(ChestBlock.TYPE, ChestType.LEFT);
    }

    private static MapCodec<ChestTypeProcessor> codec() {
        // Taken from the registered supplier, so the tests exercise the codec the mod actually
        // registered.
        return UndergroundWorlds.CHEST_TYPE_STRUCTURE_PROCESSOR.get().codec();
    }
}
