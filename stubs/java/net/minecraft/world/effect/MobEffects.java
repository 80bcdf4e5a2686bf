// Stand-in for Minecraft's MobEffects: the effects that the mobs here give.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {

	public static final Holder<MobEffect> POISON = new Holder.Reference<>(new MobEffect("poison"));
	public static final Holder<MobEffect> BLINDNESS = new Holder.Reference<>(new MobEffect("blindness"));
}
