// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the sounds the mod plays.
package net.minecraft;

/**
 * These are bare ids; the game registers its sound events in the sound registry, which this stub
 * does not.
 */
public class class_3417 {
    public static final class_3414 field_14600 = class_3414.of("entity.arrow.shoot");
    public static final class_3414 field_14611 = class_3414.of("block.iron_door.close");
    public static final class_3414 field_14626 = class_3414.of("item.crossbow.loading_end");
    public static final class_3414 field_14701 = class_3414.of("block.dispenser.fail");
    public static final class_3414 field_14706 = class_3414.of("entity.player.attack.sweep");
    public static final class_3414 field_14917 = class_3414.of("entity.firework_rocket.blast");
    public static final class_3414 field_14883 = class_3414.of("item.armor.equip_generic");
    public static final class_3414 ITEM_ARMOR_EQUIP_IRON = class_3414.of("item.armor.equip_iron");
    public static final class_3414 ENTITY_GENERIC_EXPLODE = class_3414.of("entity.generic.explode");
    public static final class_3414 ENTITY_LIGHTNING_BOLT_THUNDER = class_3414.of("entity.lightning_bolt.thunder");
}
