// Stand-in for GeckoLib's GeoItem: an item that GeckoLib draws; it hands its render provider to the game through createRenderer, asked once, when the game first needs it.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
    /** Gives the consumer the item's render provider (a RenderProvider). */
    default void createRenderer(Consumer<Object> consumer) {
    }

    /** The item's render provider, usually the supplier made by {@link #makeRenderer}. */
    default Supplier<Object> getRenderProvider() {
        return null;
    }

    /** A supplier that asks the item's createRenderer for its render provider on first use, and keeps it. */
    static Supplier<Object> makeRenderer(GeoItem item) {
        return new Supplier<>() {
            private Object provider;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    made = true;
                    Object[] handed = new Object[1];
                    item.createRenderer(renderProvider -> handed[0] = renderProvider);
                    provider = handed[0];
                }
                return provider;
            }
        };
    }
}
