// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): a netty ByteBuf with the game's string, identifier and block-position encodings.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    /** The unread bytes, as they would travel over the connection. */
    public byte[] toBytes() {
        byte[] bytes = new byte[parent.readableBytes()];
        parent.getBytes(parent.readerIndex(), bytes);
        return bytes;
    }

    public static class_2540 fromBytes(byte[] bytes) {
        return new class_2540(Unpooled.wrappedBuffer(bytes));
    }

    public class_2540 writeVarInt(int value) {
        while ((value & -128) != 0) {
            parent.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        parent.writeByte(value);
        return this;
    }

    public int readVarInt() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = parent.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new IllegalStateException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    /**
     * Writes a string of any length, unlike the game, which throws an EncoderException for one
     * over 32767 characters.
     */
    public class_2540 method_10814(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        parent.writeBytes(bytes);
        return this;
    }

    /**
     * Reads a string of any length, unlike the game, which throws a DecoderException once the
     * encoded length passes its 32767-character limit.
     */
    public String method_19772() {
        int length = readVarInt();
        String s = parent.toString(parent.readerIndex(), length, StandardCharsets.UTF_8);
        parent.skipBytes(length);
        return s;
    }

    public class_2540 method_10812(class_2960 id) {
        return method_10814(id.toString());
    }

    public class_2960 method_10810() {
        return new class_2960(method_19772());
    }

    /** Packs x and z in 26 bits each and y in 12, as the game does. */
    public class_2540 method_10807(class_2338 pos) {
        long packed = ((long) pos.method_10263() & 0x3FFFFFFL) << 38 | ((long) pos.method_10260() & 0x3FFFFFFL) << 12 | (long) pos.method_10264() & 0xFFFL;
        parent.writeLong(packed);
        return this;
    }

    public class_2338 method_10811() {
        long packed = parent.readLong();
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }
}
