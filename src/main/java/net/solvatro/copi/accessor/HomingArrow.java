/*
 * Declares a homing flag that can be set and read, using prefixed method names.
 */
package net.solvatro.copi.accessor;

public interface HomingArrow {

    void crazy_overpowered_ideas_1_20_1$setHoming(boolean shouldHome);
    boolean crazy_overpowered_ideas_1_20_1$isHoming();

}
