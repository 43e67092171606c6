// Stand-in for Minecraft's ParticleEffect (intermediary class_2394): a particle kind with its parameters.
package net.minecraft;

public interface class_2394 {
}
