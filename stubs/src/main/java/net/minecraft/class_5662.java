// Stand-in for Minecraft's UniformLootNumberProvider (intermediary class_5662): a number drawn evenly between two bounds.
package net.minecraft;

public record class_5662(float min, float max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) {
        return new class_5662(min, max);
    }

    @Override
    public float nextFloat(class_5819 random) {
        return min + random.method_43057() * (max - min);
    }

    /** Whole numbers from min to max inclusive, each as likely. */
    @Override
    public int nextInt(class_5819 random) {
        int lo = Math.round(min), hi = Math.round(max);
        return hi <= lo ? lo : lo + random.nextInt(hi - lo + 1);
    }
}
