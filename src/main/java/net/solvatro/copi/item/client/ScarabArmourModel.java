/*
 * Points GeckoLib at the scarab armour's geometry, texture and animation files, all in the copi
 * namespace, so the renderer can draw and animate the armour.
 */
package net.solvatro.copi.item.client;

import net.minecraft.class_2960;
import net.solvatro.copi.item.custom.ScarabArmorItem;

import software.bernie.geckolib.model.GeoModel;

public class ScarabArmourModel extends GeoModel<ScarabArmorItem> {
    /**
     * Each method ignores its argument, so every scarab armour piece uses the same three files.
     */
    @Override
    public class_2960 getModelResource(ScarabArmorItem animatable) {
        return new class_2960("copi", "geo/scarabarmour.geo.json");
    }
    @Override
    public class_2960 getTextureResource(ScarabArmorItem animatable) {
        return new class_2960("copi", "textures/armor/scarabarmour.png");
    }
    @Override
    public class_2960 getAnimationResource(ScarabArmorItem animatable) {
        return new class_2960("copi", "animations/scarabarmour.animation.json");
    }
}
