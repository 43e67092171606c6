// Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617): creates an entity type's renderer from the context the render dispatcher hands out when it loads its renderers.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Stand-in for EntityRendererFactory.Context (intermediary class_5618): what a renderer is made with. */
    class class_5618 {
        private final class_918 itemRenderer;

        public class_5618(class_918 itemRenderer) {
            this.itemRenderer = itemRenderer;
        }

        public class_918 getItemRenderer() {
            return itemRenderer;
        }
    }
}
