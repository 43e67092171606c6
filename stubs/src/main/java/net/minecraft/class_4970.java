// Stand-in for Minecraft's AbstractBlock (intermediary class_4970): block settings, states and the replaced-state hook.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * Empty in this stub, unlike Minecraft, where replacing a block with a different one removes
     * the block entity at the position.
     */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    /** Whether this block may stand at the position; fire needs a block beneath it. */
    public boolean canPlaceAt(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        boolean collidable = true;
        boolean air;
        boolean liquid;
        boolean opaque = true;
        ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        /**
         * Changes nothing in this stub, unlike Minecraft, where it marks the block as dropping
         * nothing unless mined with the right tool.
         */
        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 nonOpaque() {
            this.opaque = false;
            return this;
        }

        /**
         * Also clears collision and opacity here; Minecraft's air() only marks the block as air.
         */
        public class_2251 air() {
            this.air = true;
            return method_9634();
        }

        /**
         * Also clears collision and opacity here; Minecraft's liquid() only marks the block as
         * liquid.
         */
        public class_2251 liquid() {
            this.liquid = true;
            return method_9634();
        }
    }

    public abstract static class class_4971 {
        public abstract class_2248 method_26204();

        public boolean method_26215() {
            return method_26204().settings.air;
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return method_26204().settings.hardness;
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return method_26204().canPlaceAt((class_2680) this, world, pos);
        }

        public float getBlastResistance() {
            return method_26204().settings.resistance;
        }

        public boolean isSolid() {
            return method_26204().settings.collidable;
        }

        public boolean isOpaque() {
            return method_26204().settings.opaque;
        }

        public boolean isLiquid() {
            return method_26204().settings.liquid;
        }

        public int getLuminance() {
            return method_26204().settings.luminance.applyAsInt((class_2680) this);
        }
    }
}
