/*
 * Pickaxe item that adds nothing to its superclass and only forwards the tier, modifiers and
 * properties to its constructor.
 */
package branera.undergroundworlds.items;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1832;

public class ModPickaxeItem extends class_1810 {

    public ModPickaxeItem(class_1832 tier, int attackDamageModifier, float attackSpeedModifier, class_1792.class_1793 properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }
}
