// Stand-in for Minecraft's NbtElement (intermediary class_2520): a value in an NBT tree, with the game's type ids.
package net.minecraft;

public interface class_2520 {
    byte BYTE_TYPE = 1;
    byte INT_TYPE = 3;
    byte DOUBLE_TYPE = 6;
    byte STRING_TYPE = 8;
    byte LIST_TYPE = 9;
    byte COMPOUND_TYPE = 10;

    byte getType();

    class_2520 copy();

    /** The plain values stand in for the game's numeric and string elements. */
    record Value(byte getType, Object value) implements class_2520 {
        @Override
        public class_2520 copy() {
            return this;
        }
    }
}
