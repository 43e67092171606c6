// Stand-in for Minecraft's HitResult (intermediary class_239): where a ray or projectile path ended, and on what.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public class_243 getPos() {
        return pos;
    }

    public abstract class_240 method_17783();

    /** The game's enum names its constants MISS, BLOCK and ENTITY; the intermediary names alias them. */
    public enum class_240 {
        MISS, BLOCK, ENTITY;

        public static final class_240 field_1333 = MISS;
        public static final class_240 field_1332 = BLOCK;
        public static final class_240 field_1331 = ENTITY;
    }
}
