// Stand-in for GeckoLib's AnimatableInstanceCache: the animatable's controllers by name, registered on first use.
package software.bernie.geckolib.animatable.instance;

import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;

public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private Map<String, AnimationController<?>> controllers;

    public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }

    public Map<String, AnimationController<?>> controllers() {
        if (controllers == null) animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers = new LinkedHashMap<>()));
        return controllers;
    }
}
