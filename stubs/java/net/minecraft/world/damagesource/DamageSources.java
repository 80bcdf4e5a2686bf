// Stand-in for Minecraft's DamageSources: the level's damage sources, each of its damage type.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class DamageSources {

	public DamageSource generic() {
		return new DamageSource(new DamageType(Set.of()), null);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource(new DamageType(Set.of()), mob);
	}

	public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) {
		// The source argument is dropped, while the game's DamageSource keeps it as the direct
		// entity.
		return new DamageSource(new DamageType(Set.of(DamageTypeTags.IS_EXPLOSION)), attacker);
	}
}
