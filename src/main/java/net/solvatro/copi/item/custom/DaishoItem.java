package net.solvatro.copi.item.custom;

import net.minecraft.class_1829;
import net.solvatro.copi.item.KatanaToolMaterial;

/**
 * The paired katana and wakizashi carried as one sword. Its combat stats are fixed here, on the
 * katana's steel; the radial menu's daisho page turns it into either blade and back.
 */
public class DaishoItem extends class_1829 {
    public DaishoItem(class_1793 settings) {
        super(KatanaToolMaterial.KATANA, 1, -1.0f, settings);
    }
}
