/*
 * Draws each assault rifle bullet entity through the base flying item renderer, which shows it as
 * an item.
 */
package net.solvatro.copi.entity.client;

import net.minecraft.class_5617;
import net.minecraft.class_953;
import net.solvatro.copi.entity.custom.AssaultRifleBulletEntity;

public class AssaultRifleBulletItemEntityRenderer extends class_953<AssaultRifleBulletEntity> {
    public AssaultRifleBulletItemEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }
}
