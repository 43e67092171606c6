/*
 * Renders shuriken entities with the base flying item renderer, adding nothing of its own.
 */
package net.solvatro.copi.entity.client;

import net.minecraft.class_5617;
import net.minecraft.class_953;
import net.solvatro.copi.entity.custom.ShurikenEntity;

public class ShurikenItemEntityRenderer extends class_953<ShurikenEntity> {
    public ShurikenItemEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }
}
