// Stand-in for Minecraft's EnumProperty: a block state property of an enum's values.
package net.minecraft.world.level.block.state.properties;

public record EnumProperty<T extends Enum<T>>(String name) {
}
