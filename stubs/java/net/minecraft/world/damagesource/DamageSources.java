// Stand-in for Minecraft's DamageSources: the level's damage sources, each of its damage type.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class DamageSources {

    private static final DamageType GENERIC = new DamageType("generic", Set.of());
    private static final DamageType FALL = new DamageType("fall", Set.of());
    private static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    private static final DamageType EXPLOSION = new DamageType("explosion", Set.of(DamageTypeTags.IS_EXPLOSION));

    public DamageSource generic() {
        return new DamageSource(GENERIC, null);
    }

    public DamageSource fall() {
        return new DamageSource(FALL, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource(MOB_ATTACK, mob);
    }

    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) {
        return new DamageSource(EXPLOSION, attacker);
    }
}
