/*
 * Record item that only forwards its four constructor arguments, in the same order, to its
 * superclass constructor.
 */
package branera.undergroundworlds.items;

import net.minecraft.class_1792;
import net.minecraft.class_1813;
import net.minecraft.class_3414;

public class ModRecordItem extends class_1813 {

    public ModRecordItem(int analogOutput, class_3414 sound, class_1792.class_1793 properties, int lengthInSeconds) {
        super(analogOutput, sound, properties, lengthInSeconds);
    }
}
