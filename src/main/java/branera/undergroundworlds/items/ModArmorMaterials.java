/*
 * Defines two armor materials, SPIDER and WINTER, as enum constants. Each constant holds a
 * durability multiplier, a per-slot protection table, an enchantment value, a sound, toughness,
 * knockback resistance and a deferred repair ingredient. The constructor only stores these values,
 * and each overridden method returns one of them, except durability, which is derived. The two
 * constants share every number and differ only in name and repair ingredient.
 */
package branera.undergroundworlds.items;

import branera.undergroundworlds.UndergroundWorlds;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3528;
import net.minecraft.class_3542;

import org.jetbrains.annotations.NotNull;

public enum ModArmorMaterials implements class_3542, class_1741 {

    /**
     * The protection table is filled by a lambda passed to class_156.method_654 with a fresh
     * EnumMap, and all four class_8051 keys must be set.
     */
    SPIDER("spider", 11, class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map -> {
        map.put(class_1738.class_8051.field_41934, 2);
        map.put(class_1738.class_8051.field_41935, 5);
        map.put(class_1738.class_8051.field_41936, 4);
        map.put(class_1738.class_8051.field_41937, 1);
    }), 17, class_3417.field_14581, 0.0F, 0.0F, () -> class_1856.method_8091(UndergroundWorlds.SPIDER_FANG.get())),
    WINTER("winter", 11, class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map -> {
        map.put(class_1738.class_8051.field_41934, 2);
        map.put(class_1738.class_8051.field_41935, 5);
        map.put(class_1738.class_8051.field_41936, 4);
        map.put(class_1738.class_8051.field_41937, 1);
    }), 17, class_3417.field_14581, 0.0F, 0.0F, () -> class_1856.method_8091(class_2246.field_10446, class_2246.field_10514, class_1802.field_8745));

    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<class_1738.class_8051, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final class_3414 sound;
    private final float toughness;
    private final float knockbackResistance;
    private final class_3528<class_1856> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<class_1738.class_8051, Integer > protectionFunctionForType, int enchantmentValue,
                      class_3414 sound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunctionForType;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // Because the repair ingredient is a lambda held in class_3528, SPIDER's
        // UndergroundWorlds.SPIDER_FANG.get() runs only when the supplier is invoked, not while
        // the enum constants are built.
        this.repairIngredient = new class_3528<>(repairIngredient);
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        // Durability is the multiplier times a fixed base per slot; with multiplier 11,
        // field_41934 through field_41937 give 121, 176, 165 and 143.
        return this.durabilityMultiplier * switch(type) {
            case field_41934 -> 11;
            case field_41935 -> 16;
            case field_41936 -> 15;
            case field_41937 -> 13;
        };
    }

    @Override
    public int method_48403(@NotNull class_1738.class_8051 type) {
        // Looks up the slot in the table, so SPIDER gives 5 for field_41935; a slot missing from
        // the map would throw NullPointerException when the value is unboxed to int.
        return this.protectionFunctionForType.get(type);
    }

    @Override
    public int method_7699() {
        return this.enchantmentValue;
    }

    @Override
    public @NotNull class_3414 method_7698() {
        return this.sound;
    }

    @Override
    public @NotNull class_1856 method_7695() {
        return this.repairIngredient.method_15332();
    }

    @Override
    public @NotNull String method_7694() {
        return this.name;
    }

    @Override
    public float method_7700() {
        return this.toughness;
    }

    @Override
    public float method_24355() {
        return this.knockbackResistance;
    }

    @Override
    public @NotNull String method_15434() {
        // Returns the same string as method_7694, so both interfaces see one name.
        return this.name;
    }
}
