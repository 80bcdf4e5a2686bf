/*
 * Collects option definitions through chained push, comment, define and pop calls, then build()
 * loads undergroundworlds.toml, corrects it against the gathered spec and fills the value map.
 * Every supplier that define returns reads from that map. Sections must be pushed before their
 * options are defined, and build must run before any supplier's get, which returns null until
 * then. Corrections are written to disk only when build created the file; an existing file stays
 * as it is, although values still receives the corrected numbers.
 */
package branera.undergroundworlds.fabric;

import branera.undergroundworlds.config.ConfigValueMap;
import branera.undergroundworlds.config.ModConfig;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;

// The config on Fabric: undergroundworlds.toml in the loader's config folder, written with every section, comment and default when missing
public class FabricModConfig extends ModConfig {

    /**
     * Names of the pushed sections, outermost first; joined with dots they form the prefix of each
     * key.
     */
    private final List<String> path = new ArrayList<>();
    /**
     * Comments given since the last define, held until the next option claims them.
     */
    private final List<String> comments = new ArrayList<>();
    /**
     * Maps each option path to its comment text, in definition order. Its keys are also the only
     * options that build copies into values.
     */
    private final Map<String, String> optionComments = new LinkedHashMap<>();
    /**
     * Holds each option's default and validity check, which build uses to correct the loaded file.
     */
    private final ConfigSpec spec = new ConfigSpec();
    /**
     * Filled only by build. The suppliers read it lazily, so they see values only after build has
     * run.
     */
    private final ConfigValueMap values = new ConfigValueMap();

    @Override
    public ModConfig push(String key) {
        path.add(key);
        return this;
    }

    @Override
    public ModConfig comment(String comment) {
        comments.add(comment);
        return this;
    }

    @Override
    public Supplier<Boolean> define(String key, boolean defaultValue) {
        String option = option(key);
        spec.define(option, defaultValue);
        return value(option);
    }

    @Override
    public Supplier<Integer> define(String key, int defaultValue, int min, int max) {
        String option = option(key);
        // Only an Integer within min..max inclusive passes; with 0..5, a file value of 9 fails and
        // the default 3 is used instead.
        spec.define(option, defaultValue, value -> value instanceof Integer number && number >= min && number <= max);
        return value(option);
    }

    @Override
    public Supplier<Double> define(String key, double defaultValue, double min, double max) {
        String option = option(key);
        // The check demands a Double, so a TOML integer such as chance = 1 fails even though it is
        // in range and falls back to 0.5, while 1.0 passes.
        spec.define(option, defaultValue, value -> value instanceof Double number && number >= min && number <= max);
        return value(option);
    }

    @Override
    public ModConfig pop() {
        // Drops the innermost section; calling pop with nothing pushed throws
        // IndexOutOfBoundsException.
        path.remove(path.size() - 1);
        return this;
    }

    @Override
    public ConfigValueMap build() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("undergroundworlds.toml");
        // Checked before the file is opened and loaded, so the flag reflects the state at startup.
        boolean missing = Files.notExists(file);
        try {
            // Makes sure the config folder exists so that a new file can be saved into it.
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // sync() makes save() finish writing before the try block closes the config.
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            // Missing, mistyped and out of range values take their default
            spec.correct(config);
            if (missing) {
                // setComment takes each dotted path, so every comment lands above its own option.
                optionComments.forEach(config::setComment);
                config.save();
            }
            // Copies the corrected value of each defined option into values; entries in the file
            // that no define named are left out.
            optionComments.keySet().forEach(option -> values.put(option, config.get(option)));
        }
        return values;
    }

    // The dotted path of a key in the current section; the comments since the last define belong to it
    private String option(String key) {
        // After push("a") and push("b"), the key "on" becomes a.b.on; with no section pushed the
        // result starts with a dot.
        String option = String.join(".", path) + "." + key;
        // The comments "one" and "two" become " one\n two", which gives "# one" lines in the file.
        // An option with no comments gets a single space, and defining the same path again
        // replaces its comment.
        optionComments.put(option, " " + String.join("\n ", comments));
        comments.clear();
        return option;
    }

    @SuppressWarnings("unchecked")
    private <T> Supplier<T> value(String option) {
        // The cast is unchecked: the real type comes from what the spec accepted, such as an
        // Integer for an int option.
        return () -> (T) values.get(option);
    }
}
