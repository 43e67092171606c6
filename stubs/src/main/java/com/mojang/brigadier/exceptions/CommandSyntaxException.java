// Stand-in for Brigadier's CommandSyntaxException: a parse or dispatch error with its message and position.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final int cursor;

    /** getMessage() returns message unchanged; input and cursor say where in the line it went wrong. */
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.cursor = cursor;
    }

    public int getCursor() {
        return cursor;
    }
}
