// Stand-in for Minecraft's Random (intermediary class_5819): the random source worlds and loot rolls draw from.
package net.minecraft;

public interface class_5819 {
    float method_43057();

    double method_43058();

    int nextInt(int bound);

    static class_5819 create(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            public float method_43057() {
                return random.nextFloat();
            }

            public double method_43058() {
                return random.nextDouble();
            }

            public int nextInt(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
