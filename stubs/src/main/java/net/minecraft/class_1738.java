// Stand-in for Minecraft's ArmorItem (intermediary class_1738): armour of a material for one slot, equipped by using it.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_8051 type;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings.maxDamageIfAbsent(material.method_48402(type)));
        this.material = material;
        this.type = type;
    }

    public class_8051 method_48398() {
        return type;
    }

    public class_1741 method_7686() {
        return material;
    }

    public class_1304 getSlotType() {
        return type.method_48399();
    }

    /** Swaps the held piece with whatever is worn in its slot. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);
        class_1799 worn = user.method_6118(getSlotType());
        // Only equal stacks refuse the swap here, while the game also refuses when the worn piece
        // has Curse of Binding.
        if (class_1799.areEqual(held, worn)) return class_1271.method_22431(held);
        user.equipStack(getSlotType(), held.method_7972());
        if (!world.method_8608()) world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), material.method_7698(), class_3419.field_15248, 1.0F, 1.0F);
        class_1799 result = worn.method_7960() ? class_1799.field_8037 : worn.method_7972();
        return class_1271.method_29237(result, world.method_8608());
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169),
        field_41935(class_1304.field_6174),
        field_41936(class_1304.field_6172),
        field_41937(class_1304.field_6166);

        private final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }

        public class_1304 method_48399() {
            return slot;
        }
    }
}
