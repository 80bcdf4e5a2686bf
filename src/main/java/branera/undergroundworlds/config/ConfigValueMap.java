package branera.undergroundworlds.config;

import java.util.HashMap;

/**
 * Every option's current value by its dotted path, such as underground_jungle.generate_chests. The
 * option suppliers read their values from here.
 */
public class ConfigValueMap extends HashMap<String, Object> {
}
