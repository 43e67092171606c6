/*
 * Renders sucker entities as items with the base flying item renderer, unchanged.
 */
package net.solvatro.copi.entity.client;

import net.minecraft.class_5617;
import net.minecraft.class_953;
import net.solvatro.copi.entity.custom.SuckerEntity;

public class SuckerItemEntityRenderer extends class_953<SuckerEntity> {
    public SuckerItemEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }
}
