// Stand-in for Minecraft's AttributeContainer (intermediary class_5131): handed to effect hooks; the effects here change no attributes.
package net.minecraft;

public class class_5131 {
}
