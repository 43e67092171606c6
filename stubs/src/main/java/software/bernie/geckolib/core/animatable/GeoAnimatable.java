// Stand-in for GeckoLib's GeoAnimatable: anything GeckoLib draws and animates, with its animation controllers and its cache of animation state.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
    /** Adds the animatable's animation controllers to the registrar; called once for each of its instances. */
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();
}
