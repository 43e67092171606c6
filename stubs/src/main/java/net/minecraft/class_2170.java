// Stand-in for Minecraft's CommandManager (intermediary class_2170): the server's Brigadier dispatcher; syntax errors go back to the source in red.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** Runs a command line (with or without its slash); a parse error is shown to the source as the game shows it. */
    public int execute(class_2168 source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        try {
            return dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.sendError(class_2561.method_43470(e.getMessage()));
            int cursor = Math.min(line.length(), e.getCursor());
            class_5250 context = class_2561.method_43470(cursor > 10 ? "..." : "").method_27692(class_124.field_1080);
            context.method_10852(class_2561.method_43470(line.substring(Math.max(0, cursor - 10), cursor)));
            context.method_10852(class_2561.method_43470(line.substring(cursor)).method_27692(class_124.field_1061));
            context.method_10852(class_2561.method_43470("<--[HERE]").method_27695(class_124.field_1061, class_124.ITALIC));
            source.sendError(context);
            return 0;
        }
    }

    public enum class_5364 {
        ALL, DEDICATED, INTEGRATED
    }
}
