// Stand-in for Minecraft's DustParticleEffect (intermediary class_2390): a coloured dust particle.
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f color, float scale) implements class_2394 {
    @Override
    public class_2960 getTypeId() {
        return new class_2960("dust");
    }
}
