// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {

	public static final TagKey<DamageType> IS_EXPLOSION = new TagKey<>(ResourceLocation.withDefaultNamespace("is_explosion"));
}
