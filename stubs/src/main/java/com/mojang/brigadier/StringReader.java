// Stand-in for Brigadier's StringReader: a cursor over one typed command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    /** Reads up to the next space (or the end) and leaves the cursor on that space. */
    public String readWord() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    /**
     * Reads a run of digits, minus signs and dots as an integer. On failure the cursor is put back
     * where it started.
     */
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && isNumberChar(peek())) {
            cursor++;
        }
        String number = string.substring(start, cursor);
        if (number.isEmpty()) {
            cursor = start;
            throw new CommandSyntaxException("Expected integer", string, start);
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException("Invalid integer '" + number + "'", string, start);
        }
    }

    private static boolean isNumberChar(char c) {
        return (c >= '0' && c <= '9') || c == '-' || c == '.';
    }
}
