/*
 * Shared test setup. Its static block runs once, the first time any test touches the class. It
 * builds a temporary game folder whose config already sets the jungle zombie's poison chance and
 * time, then calls the server's main. level and spawn hand out fresh levels and mobs, and json
 * parses the relaxed JSON the tests write.
 */
package branera.undergroundworlds;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

// Starts the stand-in game once, in a temporary game folder whose config holds an edited value
final class TestGame {

    static {
        try {
            Path config = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
            // A chance of 1.0 makes the jungle zombie's poison certain, which StartTest relies on
            // when it expects 140 ticks.
            Files.writeString(config.resolve("undergroundworlds.toml"), "[underground_jungle.jungle_zombie]\npoison_chance = 1.0\npoison_time = 7\n");
            // Points the loader at the folder that contains config, so the mod's config reads this
            // file.
            System.setProperty("fabric.gameDir", config.getParent().toString());
            // Runs only after the file exists, so startup reads the edited values.
            Main.main(new String[0]);
        } catch (Exception e) {
            // Any failure here makes the class fail to initialise, which fails every test that
            // uses it.
            throw new ExceptionInInitializerError(e);
        }
    }

    static ServerLevel level(Difficulty difficulty) {
        return new ServerLevel(difficulty);
    }

    static <T extends Entity> T spawn(Supplier<EntityType<T>> type, ServerLevel level) {
        T entity = type.get().create(level);
        // Added so that it takes part in the level, where MobsTest finds the Ashan's arrow among
        // the entities.
        level.addFreshEntity(entity);
        return entity;
    }

    // JSON with single quotes
    static JsonElement json(String text) {
        // Gson's parseString reads leniently, which is what lets the tests use unquoted keys.
        return JsonParser.parseString(text);
    }
}
