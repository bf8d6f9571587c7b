// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees in one render.
package software.bernie.geckolib.animation;

import java.util.*;

public class AnimationState<T> {
    public final Map<Object, Object> data = new HashMap<>();
    private final float partialTick;
    private final boolean moving;
    AnimationController<T> controller;

    public AnimationState(float partialTick, boolean moving) {
        this.partialTick = partialTick;
        this.moving = moving;
    }

    public AnimationController<T> getController() { return controller; }
    public void setAnimation(RawAnimation animation) { controller.setAnimation(animation); }
    public void setControllerSpeed(float speed) { controller.setAnimationSpeed(speed); }
    public boolean isMoving() { return moving; }
    public float getPartialTick() { return partialTick; }
    public Object getData(Object ticket) { return data.get(ticket); }
}
