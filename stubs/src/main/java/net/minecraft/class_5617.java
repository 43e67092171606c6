// Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617): creates an entity type's renderer from the context the render dispatcher hands out when it loads its renderers.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Stand-in for EntityRendererFactory.Context (intermediary class_5618): what a renderer is made with. */
    class class_5618 {
        private final class_898 renderDispatcher;
        private final class_918 itemRenderer;
        private final class_327 textRenderer;

        public class_5618(class_898 renderDispatcher, class_918 itemRenderer, class_327 textRenderer) {
            this.renderDispatcher = renderDispatcher;
            this.itemRenderer = itemRenderer;
            this.textRenderer = textRenderer;
        }

        public class_898 getRenderDispatcher() {
            return renderDispatcher;
        }

        public class_918 getItemRenderer() {
            return itemRenderer;
        }

        public class_327 getTextRenderer() {
            return textRenderer;
        }
    }
}
