/*
 * Makes dropped temple tools ignore explosion damage when the config option is on, by cancelling
 * ItemEntity's hurt before its own damage handling runs.
 */
package branera.undergroundworlds.mixin;

import branera.undergroundworlds.UndergroundWorlds;
import branera.undergroundworlds.config.ModConfig;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {

	@Inject(at = @At("HEAD"), method = "hurt", cancellable = true)
	public void hurt(DamageSource damageSource, float amount, CallbackInfoReturnable<Boolean> callbackInfo) {
		// The cast through Object lets this compile, because the mixin class only becomes part of
		// ItemEntity at runtime.
		if (((Object) this) instanceof ItemEntity itemEntity) {
			// All three checks must pass: config enabled, a non-empty stack of one of the five
			// temple tools, and an explosion-tagged source; anything else falls through to normal
			// damage.
			if (ModConfig.TEMPLE_TOOLS_BLAST_PROOF.get().booleanValue() && !itemEntity.getItem().isEmpty() && (
					itemEntity.getItem().is(UndergroundWorlds.TEMPLE_PICKAXE.get()) ||
							itemEntity.getItem().is(UndergroundWorlds.TEMPLE_SWORD.get()) ||
							itemEntity.getItem().is(UndergroundWorlds.TEMPLE_AXE.get()) ||
							itemEntity.getItem().is(UndergroundWorlds.TEMPLE_SHOVEL.get()) ||
							itemEntity.getItem().is(UndergroundWorlds.TEMPLE_HOE.get())
			) && damageSource.is(DamageTypeTags.IS_EXPLOSION)) {
				// Setting a return value cancels the rest of hurt, so the item takes no damage and
				// false is returned.
				callbackInfo.setReturnValue(false);
			}
		}
	}
}
