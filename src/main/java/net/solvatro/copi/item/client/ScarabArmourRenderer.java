/*
 * GeckoLib armour renderer for ScarabArmorItem, built on a new ScarabArmourModel that supplies the
 * resource paths.
 */
package net.solvatro.copi.item.client;

import net.solvatro.copi.item.custom.ScarabArmorItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ScarabArmourRenderer extends GeoArmorRenderer<ScarabArmorItem> {
    public ScarabArmourRenderer() {
        super(new ScarabArmourModel());
    }
}
