/*
 * A creeper with its own entity type and no overrides, so all its behaviour comes from the parent.
 */
package branera.undergroundworlds.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

public class IcyCreeper extends Creeper {
	
	public IcyCreeper(EntityType<? extends IcyCreeper> type, Level world) {
		super(type, world);
	}
	
}
