// Stand-in for GeckoLib's AnimatableManager: the animation state of one instance of an animatable, set up by asking the animatable for its controllers.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final ControllerRegistrar registrar = new ControllerRegistrar();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(registrar);
    }

    /** What an animatable adds its animation controllers to. Nothing the mod draws is animated, so no controller type is stood in. */
    public static final class ControllerRegistrar {
    }
}
