// Stand-in for Minecraft's GameOptions (intermediary class_315): the vanilla key bindings and the hidden-HUD switch.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = vanilla("key.forward", class_3675.class_307.field_1668, 87);
    public final class_304 field_1886 = vanilla("key.attack", class_3675.class_307.MOUSE, 0);
    public final class_304 field_1904 = vanilla("key.use", class_3675.class_307.MOUSE, 1);
    public boolean field_1842;

    private static class_304 vanilla(String key, class_3675.class_307 type, int code) {
        class_304 binding = new class_304(key, type, code, "key.categories.gameplay");
        class_304.register(binding);
        return binding;
    }
}
