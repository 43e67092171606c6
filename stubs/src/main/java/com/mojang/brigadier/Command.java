// Stand-in for Brigadier's Command: the action a command node runs once its input has been parsed.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {

    /** Runs the command and returns its result, which CommandDispatcher.execute hands back. */
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
