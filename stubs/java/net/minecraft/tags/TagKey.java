// Stand-in for Minecraft's TagKey: the name of a tag of some registry's values.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
