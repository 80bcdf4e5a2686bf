// Stand-in for Minecraft's DamageType: what a damage source is, with the tags of its type.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;

import java.util.Set;

public record DamageType(Set<TagKey<DamageType>> tags) {
}
