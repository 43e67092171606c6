// Stand-in for Minecraft's MutableText (intermediary class_5250): a text with its own content, style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.EMPTY;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 formatting : formattings) method_27692(formatting);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    /** The translation key, or null for literal text. */
    public String getKey() {
        return key;
    }

    /** This component's own text, without its siblings. */
    public String getContentString() {
        return key == null ? literal : class_2477.getInstance().format(key, args);
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(getContentString());
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    @Override
    public class_2583 getStyle() {
        return style;
    }

    @Override
    public List<class_2561> getSiblings() {
        return siblings;
    }

    /**
     * Gives the plain string here, unlike Minecraft, whose toString shows the content, style and
     * siblings in a debug form.
     */
    @Override
    public String toString() {
        return getString();
    }
}
