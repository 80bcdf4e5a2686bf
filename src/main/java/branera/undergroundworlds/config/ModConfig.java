/*
 * Declares the mod's settings as a tree of named sections and builds them once, during class
 * initialization, through a builder subclass found with ServiceLoader. The static block walks the
 * tree with push and pop and calls comment before each define to attach help text. Each define
 * registers a key with a default (and, for numbers, a min and max) and returns a Supplier that is
 * stored in a public constant. After the last define, build produces the ConfigValueMap kept in
 * CONFIG; the abstract methods are the contract the service implementation must fill in.
 */
package branera.undergroundworlds.config;

import java.util.ServiceLoader;
import java.util.function.Supplier;

public abstract class ModConfig {

    /**
     * Each setting is held as a Supplier rather than a plain value, so readers call get() each
     * time they need it instead of keeping a copy taken at class load. Every constant here is
     * final and assigned exactly once in the static block.
     */
    public static final Supplier<Boolean> GENERATE_UNDERGROUND_JUNGLE;
    public static final Supplier<Boolean> GENERATE_JUNGLE_TEMPLE;
    public static final Supplier<Boolean> GENERATE_JUNGLE_CHESTS;
    public static final Supplier<Boolean> TEMPLE_TOOLS_FOUND_IN_TEMPLE;
    public static final Supplier<Boolean> TEMPLE_TOOLS_BLAST_PROOF;
    public static final Supplier<Double> BLADE_OF_THE_JUNGLE_POISON_CHANCE;
    public static final Supplier<Integer> BLADE_OF_THE_JUNGLE_POISON_TIME;
    public static final Supplier<Boolean> AXE_OF_REGROWTH_PLANTS_SAPLINGS;
    public static final Supplier<Boolean> ANTIDOTE_FLASK_FOUND_IN_CHESTS;
    public static final Supplier<Boolean> ANTIDOTE_FLASK_FOUND_IN_TEMPLE;
    public static final Supplier<Integer> ANTIDOTE_FLASK_DURABILITY_DAMAGE;
    public static final Supplier<Double> JUNGLE_ZOMBIE_POISON_CHANCE;
    public static final Supplier<Integer> JUNGLE_ZOMBIE_POISON_TIME;
    public static final Supplier<Double> JUNGLE_BEE_POISON_CHANCE_EASY;
    public static final Supplier<Double> JUNGLE_BEE_POISON_CHANCE_NORMAL;
    public static final Supplier<Double> JUNGLE_BEE_POISON_CHANCE_HARD;
    public static final Supplier<Integer> JUNGLE_BEE_POISON_TIME_EASY;
    public static final Supplier<Integer> JUNGLE_BEE_POISON_TIME_NORMAL;
    public static final Supplier<Integer> JUNGLE_BEE_POISON_TIME_HARD;
    public static final Supplier<Boolean> GENERATE_SPIDER_CAVE;
    public static final Supplier<Boolean> GENERATE_WEB_COVERED_CHESTS;
    public static final Supplier<Boolean> GENERATE_SPIDER_HOUSE;
    public static final Supplier<Integer> BLACK_RECLUSE_POISON_TIME_EASY;
    public static final Supplier<Integer> BLACK_RECLUSE_POISON_TIME_NORMAL;
    public static final Supplier<Integer> BLACK_RECLUSE_POISON_TIME_HARD;
    public static final Supplier<Double> SPIDER_ARMOR_POISON_CHANCE;
    public static final Supplier<Integer> SPIDER_ARMOR_POISON_TIME;
    public static final Supplier<Boolean> GENERATE_UNDERGROUND_TUNDRA;
    public static final Supplier<Boolean> GENERATE_ICE_DUNGEON;
    public static final Supplier<Boolean> GENERATE_TUNDRA_HOUSE;
    public static final Supplier<Boolean> FROZEN_CORE_FOUND_IN_ICE_DUNGEON;
    public static final Supplier<Integer> FREEZING_TOOLS_FREEZE_TIME;
    public static final Supplier<Integer> FREEZING_TOOLS_MAX_FREEZE_TIME;
    public static final Supplier<Integer> FROZEN_ZOMBIE_FREEZE_TIME;
    public static final Supplier<Integer> FROZEN_ZOMBIE_MAX_FREEZE_TIME;
    public static final Supplier<Boolean> ICY_CREEPER_CAN_FREEZE;
    public static final Supplier<Boolean> WINTER_ARMOR_FOUND_IN_TUNDRA;
    public static final Supplier<Boolean> WINTER_ARMOR_DROPPED_BY_FROZEN_ZOMBIE;
    public static final Supplier<Boolean> GENERATE_UNDERGROUND_DESERT;
    public static final Supplier<Boolean> GENERATE_PYRAMID;
    public static final Supplier<Boolean> DESERT_CHARM_FOUND_IN_PYRAMID;
    public static final Supplier<Integer> DESERT_CHARM_DURABILITY_DAMAGE;
    public static final Supplier<Integer> ASHAN_BLINDNESS_TIME;
    public static final Supplier<Integer> WRAPPED_BLINDNESS_TIME;
    public static final Supplier<Boolean> GENERATE_JUNGLE_TREEHOUSE;
    public static final Supplier<Boolean> JUNGLE_TREEHOUSE_EXPLORER_MAP;
    public static final Supplier<Boolean> GENERATE_CHILLAGER_OUTPOST;
    public static final Supplier<Boolean> CHILLAGER_OUTPOST_EXPLORER_MAP;
    public static final Supplier<Boolean> GENERATE_SWAMP_HOUSE;
    public static final Supplier<Boolean> GENERATE_ARCHIVES;
    public static final Supplier<Boolean> ARCHIVES_EXPLORER_MAPS;
    /**
     * Result of build(). It is assigned last, after every define call has registered its key.
     */
    public static final ConfigValueMap CONFIG;

    /**
     * Opens a child section under the current one, and later defines are keyed inside it until the
     * matching pop. Standalone push calls in the static block discard the returned builder, so the
     * nesting must be recorded on the builder itself.
     */
    public abstract ModConfig push(String key);
    /**
     * Attaches help text to the setting defined next. Every define in this class is preceded by at
     * least one comment call.
     */
    public abstract ModConfig comment(String comment);
    public abstract Supplier<Boolean> define(String key, boolean defaultValue);
    /**
     * The default is expected to lie between min and max. Each call here keeps that, e.g. default
     * 10 with range 1 to Integer.MAX_VALUE.
     */
    public abstract Supplier<Integer> define(String key, int defaultValue, int min, int max);
    public abstract Supplier<Double> define(String key, double defaultValue, double min, double max);
    /**
     * Returns the builder so that calls can chain: pop().push(name) moves to a sibling section,
     * and pop().pop().push(name) climbs two levels first.
     */
    public abstract ModConfig pop();
    public abstract ConfigValueMap build();

    static {
        // Takes the first registered provider and throws NoSuchElementException if none is
        // registered, which fails initialization of this class. The provider is a subclass created
        // while ModConfig is still initializing, so its constructor would see every constant here
        // as null.
        final ModConfig config = ServiceLoader.load(ModConfig.class).findFirst().orElseThrow();
        // Underground jungle
        config.push("underground_jungle");
        config.comment("Whether the underground jungle should generate in the world");
        GENERATE_UNDERGROUND_JUNGLE = config.define("generate_biome", true);
        config.comment("Whether the jungle temple should generate in the underground jungle");
        GENERATE_JUNGLE_TEMPLE = config.define("generate_temple", true);
        config.comment("Whether chests should generate around in the underground jungle");
        GENERATE_JUNGLE_CHESTS = config.define("generate_chests", true);
        // Temple tools
        config.push("temple_tools");
        config.comment("Whether temple tools should be found in the jungle temple");
        TEMPLE_TOOLS_FOUND_IN_TEMPLE = config.define("found_in_temple", true);
        config.comment("Whether temple tools are immune to explosion damage");
        TEMPLE_TOOLS_BLAST_PROOF = config.define("blast_proof", true);
        // Blade of the Jungle
        config.pop().push("blade_of_the_jungle");
        config.comment("Chance to inflict poison with the Blade of the Jungle");
        // A probability limited to 0.0 to 1.0. The default of 0.2 stands for one hit in five on
        // average.
        BLADE_OF_THE_JUNGLE_POISON_CHANCE = config.define("poison_chance", 0.2, 0.0, 1.0);
        config.comment("Duration of the poison effect inflicted with the Blade of the Jungle in seconds");
        // Given in seconds with a minimum of 1, so a zero-length effect cannot be configured here.
        BLADE_OF_THE_JUNGLE_POISON_TIME = config.define("poison_time", 10, 1, Integer.MAX_VALUE);
        // Axe of regrowth
        config.pop().push("axe_of_regrowth");
        config.comment("Whether the axe of regrowth can plant saplings");
        // Two comment calls precede a single define, and both lines of text belong to
        // plants_saplings.
        config.comment("Set this to false if it's causing issues with other mods");
        AXE_OF_REGROWTH_PLANTS_SAPLINGS = config.define("plants_saplings", true);
        // Jungle zombie
        config.pop().push("jungle_zombie");
        config.comment("Chance the jungle zombie has to inflict poison");
        JUNGLE_ZOMBIE_POISON_CHANCE = config.define("poison_chance", 0.2, 0.0, 1.0);
        config.comment("Duration of the poison effect inflicted by the jungle zombie in seconds");
        JUNGLE_ZOMBIE_POISON_TIME = config.define("poison_time", 3, 1, Integer.MAX_VALUE);
        // Jungle bee
        config.pop().push("jungle_bee");
        config.comment("Chance the jungle bee has to inflict poison in easy difficulty");
        // Chance and time are split per difficulty. By default, easy has 0.0, so the bee never
        // poisons, while normal and hard have 1.0, so every hit poisons.
        JUNGLE_BEE_POISON_CHANCE_EASY = config.define("poison_chance_easy", 0.0, 0.0, 1.0);
        config.comment("Chance the jungle bee has to inflict poison in normal difficulty");
        JUNGLE_BEE_POISON_CHANCE_NORMAL = config.define("poison_chance_normal", 1.0, 0.0, 1.0);
        config.comment("Chance the jungle bee has to inflict poison in hard difficulty");
        JUNGLE_BEE_POISON_CHANCE_HARD = config.define("poison_chance_hard", 1.0, 0.0, 1.0);
        config.comment("Duration of the poison effect inflicted by the jungle bee in seconds on easy difficulty");
        // Defaults double with difficulty: 5, 10 and 20 seconds.
        JUNGLE_BEE_POISON_TIME_EASY = config.define("poison_time_easy", 5, 1, Integer.MAX_VALUE);
        config.comment("Duration of the poison effect inflicted by the jungle bee in seconds on normal difficulty");
        JUNGLE_BEE_POISON_TIME_NORMAL = config.define("poison_time_normal", 10, 1, Integer.MAX_VALUE);
        config.comment("Duration of the poison effect inflicted by the jungle bee in seconds on hard difficulty");
        JUNGLE_BEE_POISON_TIME_HARD = config.define("poison_time_hard", 20, 1, Integer.MAX_VALUE);
        // Antidote flask
        config.pop().push("antidote_flask");
        config.comment("Whether the antidote flask should be found in chests in the underground jungle");
        ANTIDOTE_FLASK_FOUND_IN_CHESTS = config.define("found_in_chests", true);
        config.comment("Whether the antidote flask should be found in chests in the jungle temple");
        ANTIDOTE_FLASK_FOUND_IN_TEMPLE = config.define("found_in_temple", false);
        config.comment("How much durability to take from the antidote flask every time it blocks the poison effect");
        config.comment("Can be set to a number higher than 1 to effectively decrease the durability of the antidote flask");
        // Minimum 1. With a value of 3, each blocked poison costs three durability points, so the
        // flask blocks about a third as many times.
        ANTIDOTE_FLASK_DURABILITY_DAMAGE = config.define("durability_damage", 1, 1, Integer.MAX_VALUE);
        // Spider cave
        config.pop().pop().push("spider_caves");
        config.comment("Whether the spider cave should generate in the world");
        GENERATE_SPIDER_CAVE = config.define("generate_biome", true);
        config.comment("Whether chests should generate around in the spider caves");
        GENERATE_WEB_COVERED_CHESTS = config.define("generate_chests", true);
        config.comment("Whether abandoned houses should generate around in the spider caves");
        GENERATE_SPIDER_HOUSE = config.define("generate_houses", true);
        // Black recluse
        config.push("black_recluse");
        config.comment("Duration of the poison effect inflicted by the black recluse on easy difficulty");
        // Unlike the other poison durations, the minimum here is 0. The comment text names no
        // unit.
        BLACK_RECLUSE_POISON_TIME_EASY = config.define("poison_time_easy", 5, 0, Integer.MAX_VALUE);
        config.comment("Duration of the poison effect inflicted by the black recluse on normal difficulty");
        BLACK_RECLUSE_POISON_TIME_NORMAL = config.define("poison_time_normal", 10, 0, Integer.MAX_VALUE);
        config.comment("Duration of the poison effect inflicted by the black recluse on hard difficulty");
        BLACK_RECLUSE_POISON_TIME_HARD = config.define("poison_time_hard", 20, 0, Integer.MAX_VALUE);
        // Spider armor
        config.pop().push("spider_armor");
        config.comment("Chance the spider armor has to poison attackers");
        SPIDER_ARMOR_POISON_CHANCE = config.define("poison_chance", 0.1, 0.0, 1.0);
        config.comment("Duration of the poison effect inflicted by the spider armor in seconds");
        SPIDER_ARMOR_POISON_TIME = config.define("poison_time", 10, 1, Integer.MAX_VALUE);
        // Underground tundra
        config.pop().pop().push("underground_tundra");
        config.comment("Whether the underground tundra should generate in the world");
        GENERATE_UNDERGROUND_TUNDRA = config.define("generate_biome", true);
        config.comment("Whether the ice dungeon should generate in the underground tundra");
        GENERATE_ICE_DUNGEON = config.define("generate_ice_dungeon", true);
        config.comment("Whether abandoned houses should generate around in the underground tundra");
        GENERATE_TUNDRA_HOUSE = config.define("generate_houses", true);
        // Frozen core
        config.push("frozen_core");
        config.comment("Whether the frozen core should be found in chests in the ice dungeon");
        FROZEN_CORE_FOUND_IN_ICE_DUNGEON = config.define("found_in_ice_dungeon", true);
        // Freezing tools
        config.pop().push("freezing_tools");
        config.comment("Duration of the freezing effect inflicted by freezing tools in seconds");
        // The freeze time may be 0, but the maximum below must be at least 1. The defaults are 5
        // per hit and a 20-second maximum.
        FREEZING_TOOLS_FREEZE_TIME = config.define("freezing_time", 5, 0, Integer.MAX_VALUE);
        config.comment("Maximum duration of the freezing effect that can be inflicted by freezing tools in seconds");
        FREEZING_TOOLS_MAX_FREEZE_TIME = config.define("freezing_max_time", 20, 1, Integer.MAX_VALUE);
        // Frozen zombie
        config.pop().push("frozen_zombie");
        config.comment("Duration of the freezing effect inflicted by the frozen zombie in seconds");
        // Reuses the keys freezing_time and freezing_max_time from freezing_tools. They stay
        // separate only because they sit in the frozen_zombie section.
        FROZEN_ZOMBIE_FREEZE_TIME = config.define("freezing_time", 5, 0, Integer.MAX_VALUE);
        config.comment("Maximum duration of the freezing effect that can be inflicted by the frozen zombie in seconds");
        FROZEN_ZOMBIE_MAX_FREEZE_TIME = config.define("freezing_max_time", 20, 1, Integer.MAX_VALUE);
        // Icy creeper
        config.pop().push("icy_creeper");
        config.comment("Whether the icy creeper should be able to freeze entities hit by its explosion");
        ICY_CREEPER_CAN_FREEZE = config.define("can_freeze", true);
        // Winter armor
        config.pop().push("winter_armor");
        config.comment("Whether the winter armor should be found in the underground tundra");
        WINTER_ARMOR_FOUND_IN_TUNDRA = config.define("found_in_tundra", true);
        config.comment("Whether the winter armor should be dropped by frozen zombies");
        WINTER_ARMOR_DROPPED_BY_FROZEN_ZOMBIE = config.define("dropped_by_frozen_zombie", true);
        // Underground desert
        config.pop().pop().push("underground_desert");
        config.comment("Whether the underground desert should generate in the world");
        GENERATE_UNDERGROUND_DESERT = config.define("generate_biome", true);
        config.comment("Whether the pyramid should generate in the underground desert");
        GENERATE_PYRAMID = config.define("generate_pyramid", true);
        // Desert charm
        config.push("desert_charm");
        config.comment("Whether the desert charm should be found in the pyramid");
        DESERT_CHARM_FOUND_IN_PYRAMID = config.define("found_in_pyramid", true);
        config.comment("How much durability to take from the desert charm every time it blocks the blindness effect");
        config.comment("Can be set to a number higher than 1 to effectively decrease the durability of the desert charm");
        // Same rule as the antidote flask: the minimum is 1, and larger values make each blocked
        // blindness cost more durability.
        DESERT_CHARM_DURABILITY_DAMAGE = config.define("durability_damage", 1, 1, Integer.MAX_VALUE);
        // Ashan
        config.pop().push("ashan");
        config.comment("Duration of the blindness effect inflicted by the ashan in seconds");
        // Minimum 0, in seconds, with a default of 5.
        ASHAN_BLINDNESS_TIME = config.define("blindness_time", 5, 0, Integer.MAX_VALUE);
        // Wrapped
        config.pop().push("wrapped");
        config.comment("Duration of the blindness effect inflicted by the wrapped in seconds");
        WRAPPED_BLINDNESS_TIME = config.define("blindness_time", 5, 0, Integer.MAX_VALUE);

        // Structures
        // Jungle treehouse
        config.pop().pop().push("jungle_treehouse");
        config.comment("Whether the jungle treehouse should generate in jungle biomes");
        GENERATE_JUNGLE_TREEHOUSE = config.define("generate_jungle_treehouse", true);
        config.comment("Whether explorer maps should be found in the jungle treehouse");
        JUNGLE_TREEHOUSE_EXPLORER_MAP = config.define("enable_explorer_maps", true);
        // Chillager outpost
        config.pop().push("chillager_outpost");
        config.comment("Whether the chillager outpost should generate in snowy biomes");
        GENERATE_CHILLAGER_OUTPOST = config.define("generate_chillager_outpost", true);
        config.comment("Whether explorer maps should be found in the chillager outpost");
        // enable_explorer_maps appears in three structure sections and is told apart by the
        // section name.
        CHILLAGER_OUTPOST_EXPLORER_MAP = config.define("enable_explorer_maps", true);
        // Swamp house
        config.pop().push("swamp_house");
        config.comment("Whether the swamp house should generate in swamps");
        GENERATE_SWAMP_HOUSE = config.define("generate_swamp_house", true);
        // Archives
        config.pop().push("archives");
        config.comment("Whether the Archives should generate underground");
        GENERATE_ARCHIVES = config.define("generate_archives", true);
        config.comment("Whether explorer maps should be found in chests in the Archives");
        ARCHIVES_EXPLORER_MAPS = config.define("enable_explorer_maps", true);

        // Called once, after every define, so the map includes all keys registered above.
        CONFIG = config.build();
    }
}
