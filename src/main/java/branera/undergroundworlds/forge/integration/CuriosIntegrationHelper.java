/*
 * Applies the charm's durability damage to the first matching stack in an entity's Curios slots,
 * and reports whether such a stack was found.
 */
package branera.undergroundworlds.forge.integration;

import branera.undergroundworlds.items.CharmItem;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;

public class CuriosIntegrationHelper {

	public static boolean useItem(LivingEntity entity, CharmItem item) {
		// Returns false if the entity has no Curios inventory (outer orElse) or no matching curio
		// is equipped (inner orElse).
		return CuriosApi.getCuriosInventory(entity)
				.lazyMap(inventory -> inventory.findFirstCurio(item))
				.lazyMap(curios -> curios.map(slotResult -> {
						// Passes a no-op callback, so nothing else runs for the entity here.
						slotResult.stack().m_41622_(item.getDurabilityDamage(), entity, e -> { });
						return true;
				}))
				.orElse(Optional.of(false))
				.orElse(false);
	}
}
