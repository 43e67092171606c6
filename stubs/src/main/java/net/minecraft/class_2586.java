// Stand-in for Minecraft's BlockEntity (intermediary class_2586): no block here carries one, so worlds return none.
package net.minecraft;

public abstract class class_2586 {
}
