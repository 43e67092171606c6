package net.solvatro.copi.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.entity.custom.ShurikenEntity;

/**
 * Thrown like PistolItem fires its bullet: the server spawns a ShurikenEntity along the user's
 * view, and one shuriken is used up unless the user is in creative mode.
 */
public class ShurikenItem extends class_1792 {
    public ShurikenItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.method_8608()) {
            ShurikenEntity entity = new ShurikenEntity(ModEntities.SHURIKEN, user, world);
            entity.setItem(stack.method_7972());
            entity.setProperties(user, user.method_36455(), user.method_36454(), 0.0f, 2.5f, 0.0f);
            world.method_8649(entity);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14600, class_3419.field_15248, 0.5f, 1.5f);
        }
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1271.method_29237(stack, world.method_8608());
    }
}
