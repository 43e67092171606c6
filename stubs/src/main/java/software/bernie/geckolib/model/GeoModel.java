// Stand-in for GeckoLib's GeoModel: names the three resources an animatable is drawn from - its geometry, texture and animation files.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    /** The .geo.json geometry, as an asset id (assets/<namespace>/<path>). */
    public abstract class_2960 getModelResource(T animatable);

    /** The PNG texture, as an asset id. */
    public abstract class_2960 getTextureResource(T animatable);

    /** The .animation.json animations, as an asset id. */
    public abstract class_2960 getAnimationResource(T animatable);
}
