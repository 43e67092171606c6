// Stand-in for Minecraft's DefaultParticleType (intermediary class_2400): a particle without parameters.
package net.minecraft;

public record class_2400(class_2960 getTypeId) implements class_2394 {
}
