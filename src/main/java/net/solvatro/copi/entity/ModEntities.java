/*
 * Registers five entity types in the game's entity type registry under the copi namespace, each a
 * miscellaneous-group entity built by its class's constructor. The registrations sit in static
 * field initializers, so they run when the class is first initialized. registerModEntities only
 * logs, but calling it forces that initialization at a chosen point during setup.
 */
package net.solvatro.copi.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.solvatro.copi.CrazyOverpoweredIdeasMod;
import net.solvatro.copi.entity.custom.AssaultRifleBulletEntity;
import net.solvatro.copi.entity.custom.PistolBulletEntity;
import net.solvatro.copi.entity.custom.ShurikenEntity;
import net.solvatro.copi.entity.custom.SniperRifleBulletEntity;
import net.solvatro.copi.entity.custom.SuckerEntity;

public class ModEntities {
    /**
     * Unlike the four thrown types below, this type sets no tracking range or update rate, so the
     * builder's defaults apply.
     */
    public static final class_1299<SuckerEntity> SUCKER = class_2378.method_10230(class_7923.field_41177,
            new class_2960("copi", "sucker"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, SuckerEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .build());


    /**
     * Size 0.5 by 0.5, tracked within 64 blocks (four chunks, as the game's own arrows) and updated
     * every 10 ticks. The bullet types share these values.
     */
    public static final class_1299<ShurikenEntity> SHURIKEN = class_2378.method_10230(class_7923.field_41177,
            new class_2960("copi", "shuriken"),
            FabricEntityTypeBuilder.<ShurikenEntity>create(class_1311.field_17715, ShurikenEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64).trackedUpdateRate(10)
                    .build());

    /**
     * This uses the same settings as SHURIKEN; only the registry path and the constructor differ.
     */
    public static final class_1299<PistolBulletEntity> PISTOL_BULLET = class_2378.method_10230(class_7923.field_41177,
            new class_2960("copi", "pistol_bullet"),
            FabricEntityTypeBuilder.<PistolBulletEntity>create(class_1311.field_17715, PistolBulletEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64).trackedUpdateRate(10)
                    .build());

    public static final class_1299<AssaultRifleBulletEntity> ASSAULT_RIFLE_BULLET = class_2378.method_10230(class_7923.field_41177,
            new class_2960("copi", "assault_rifle_bullet"),
            FabricEntityTypeBuilder.<AssaultRifleBulletEntity>create(class_1311.field_17715, AssaultRifleBulletEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64).trackedUpdateRate(10)
                    .build());

    public static final class_1299<SniperRifleBulletEntity> SNIPER_RIFLE_BULLET = class_2378.method_10230(class_7923.field_41177,
            new class_2960("copi", "sniper_rifle_bullet"),
            FabricEntityTypeBuilder.<SniperRifleBulletEntity>create(class_1311.field_17715, SniperRifleBulletEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64).trackedUpdateRate(10)
                    .build());


    public static void registerModEntities() {
        // The registrations above run because calling this static method initializes the class.
        CrazyOverpoweredIdeasMod.LOGGER.info("Registering Mod Entities for copi");
    }
}
