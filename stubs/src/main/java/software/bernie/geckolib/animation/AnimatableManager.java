// Stand-in for GeckoLib's AnimatableManager: only its ControllerRegistrar is used.
package software.bernie.geckolib.animation;

import java.util.*;

public class AnimatableManager {
    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) { controllers.put(controller.name, controller); return this; }
    }
}
