/*
 * Registers the mod's tools, mob types, chest structure processor and chest feature in the game's
 * built-in registries from static field initialisers. They therefore run once, top to bottom, when
 * the class is first initialised, which init() triggers. Each goes through register, which files
 * the object under the MOD_ID namespace and returns a supplier of that same object. The Fabric
 * entry point and the tests read the registered objects through these suppliers. isModLoaded
 * passes a question straight to the Fabric loader.
 */
package branera.undergroundworlds;

import branera.undergroundworlds.entities.Ashan;
import branera.undergroundworlds.entities.BlackRecluse;
import branera.undergroundworlds.entities.FrozenZombie;
import branera.undergroundworlds.entities.IcyCreeper;
import branera.undergroundworlds.entities.JungleBee;
import branera.undergroundworlds.entities.JungleZombie;
import branera.undergroundworlds.entities.Wrapped;
import branera.undergroundworlds.worldgen.ChestTypeProcessor;
import branera.undergroundworlds.worldgen.SimpleChestConfiguration;
import branera.undergroundworlds.worldgen.SimpleChestFeature;

import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

// The mod's common content, each entry registered as the class loads
public class UndergroundWorlds {

    /**
     * Namespace of every id registered here, and also of the TerraBlender region and biome keys
     * that IntegrationUtils builds.
     */
    public static final String MOD_ID = "undergroundworlds";

    // Temple tools
    public static final Supplier<Item> TEMPLE_PICKAXE = register(BuiltInRegistries.ITEM, "temple_pickaxe", new PickaxeItem(new Item.Properties()));
    /**
     * Every tool is built with default item properties, so nothing in these lines sets it apart
     * from the game's own tools except its id.
     */
    public static final Supplier<Item> TEMPLE_SWORD = register(BuiltInRegistries.ITEM, "temple_sword", new SwordItem(new Item.Properties()));
    public static final Supplier<Item> TEMPLE_AXE = register(BuiltInRegistries.ITEM, "temple_axe", new AxeItem(new Item.Properties()));
    public static final Supplier<Item> TEMPLE_SHOVEL = register(BuiltInRegistries.ITEM, "temple_shovel", new ShovelItem(new Item.Properties()));
    public static final Supplier<Item> TEMPLE_HOE = register(BuiltInRegistries.ITEM, "temple_hoe", new HoeItem(new Item.Properties()));

    // Mobs, each the size of the game's mob it builds on
    public static final Supplier<EntityType<Ashan>> ASHAN = entityType("ashan", Ashan::new, 0.6F, 1.99F);
    /**
     * The two sizes are the hitbox width, which covers both horizontal axes, and the height; at
     * 1.4 by 0.9 the recluse is wider than it is tall.
     */
    public static final Supplier<EntityType<BlackRecluse>> BLACK_RECLUSE = entityType("black_recluse", BlackRecluse::new, 1.4F, 0.9F);
    public static final Supplier<EntityType<FrozenZombie>> FROZEN_ZOMBIE = entityType("frozen_zombie", FrozenZombie::new, 0.6F, 1.95F);
    public static final Supplier<EntityType<IcyCreeper>> ICY_CREEPER = entityType("icy_creeper", IcyCreeper::new, 0.6F, 1.7F);
    /**
     * The only mob here that is lower than it is wide, at 0.7 wide and 0.6 high.
     */
    public static final Supplier<EntityType<JungleBee>> JUNGLE_BEE = entityType("jungle_bee", JungleBee::new, 0.7F, 0.6F);
    public static final Supplier<EntityType<JungleZombie>> JUNGLE_ZOMBIE = entityType("jungle_zombie", JungleZombie::new, 0.6F, 1.95F);
    public static final Supplier<EntityType<Wrapped>> WRAPPED = entityType("wrapped", Wrapped::new, 0.6F, 1.95F);

    // World generation
    public static final Supplier<StructureProcessorType<ChestTypeProcessor>> CHEST_TYPE_STRUCTURE_PROCESSOR = register(BuiltInRegistries.STRUCTURE_PROCESSOR, "chest_type", () -> ChestTypeProcessor.CODEC);
    /**
     * The feature is built with the configuration's codec, the same codec the chest tests use to
     * read configurations from JSON.
     */
    public static final Supplier<Feature<SimpleChestConfiguration>> SIMPLE_CHEST = register(BuiltInRegistries.FEATURE, "simple_chest", new SimpleChestFeature(SimpleChestConfiguration.CODEC));

    /**
     * Every mob type is placed in the MONSTER category. build takes the bare name, while register
     * adds the namespace, so "ashan" ends up as undergroundworlds:ashan.
     */
    private static <T extends Entity> Supplier<EntityType<T>> entityType(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return register(BuiltInRegistries.ENTITY_TYPE, name, EntityType.Builder.of(factory, MobCategory.MONSTER).sized(width, height).build(name));
    }

    /**
     * V lets callers keep the concrete type, such as Feature<SimpleChestConfiguration>, while the
     * registry is typed by T.
     */
    private static <T, V extends T> Supplier<V> register(Registry<T> registry, String name, V value) {
        Registry.register(registry, ResourceLocation.fromNamespaceAndPath(MOD_ID, name), value);
        // The lambda holds the already registered instance, so get() returns that object without a
        // registry lookup.
        return () -> value;
    }

    // Loads the class, and so registers everything above
    public static void init() {
    }

    /**
     * Reports only what the loader knows about mods present in this game; nothing is cached here.
     */
    public static boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }
}
