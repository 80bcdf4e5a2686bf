// Stand-in for Minecraft's CompoundTag: block entity data that templates carry unread.
package net.minecraft.nbt;

public class CompoundTag {
}
