/*
 * Axe item that adds one tooltip line for the Axe of Regrowth, only when
 * ModConfig.AXE_OF_REGROWTH_PLANTS_SAPLINGS is true.
 */
package branera.undergroundworlds.items;

import branera.undergroundworlds.UndergroundWorlds;
import branera.undergroundworlds.config.ModConfig;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.NotNull;

public class ModAxeItem extends class_1743{

    public ModAxeItem(class_1832 tier, float attackDamageModifier, float attackSpeedModifier, class_1792.class_1793 properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public void method_7851(@NotNull class_1799 item, class_1937 world, @NotNull List<class_2561> components, @NotNull class_1836 flag) {
        super.method_7851(item, world, components, flag);
        // The && checks the config first, and other items built from this class never get the
        // extra line.
        if(ModConfig.AXE_OF_REGROWTH_PLANTS_SAPLINGS.get() && item.method_7909().equals(UndergroundWorlds.AXE_OF_REGROWTH.get())) {
            // The key is the item's method_7922 string plus ".desc"; inserting at index 1 needs at
            // least one existing entry, or List.add throws IndexOutOfBoundsException.
            components.add(1, class_2561.method_43471(item.method_7922() + ".desc").method_27692(class_124.field_1080));
        }
    }
}
