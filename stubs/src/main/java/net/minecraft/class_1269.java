// Stand-in for Minecraft's ActionResult (intermediary class_1269): the outcome of a use or interaction.
package net.minecraft;

public enum class_1269 {
    SUCCESS, CONSUME, PASS, field_5814;

    public boolean isAccepted() {
        return this == SUCCESS || this == CONSUME;
    }
}
