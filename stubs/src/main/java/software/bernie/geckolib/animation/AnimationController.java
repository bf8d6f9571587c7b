// Stand-in for GeckoLib's AnimationController: each render advances its animation, fires sound keyframes, asks its predicate.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.model.*;

public class AnimationController<T> {
    public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }
    public interface AnimationStateHandler<A> { PlayState handle(AnimationState<A> state); }
    public interface SoundKeyframeHandler<A> { void handle(SoundKeyframeEvent<A> event); }
    public record SoundKeyframeEvent<A>(A animatable, SoundKeyframeData getKeyframeData) {}
    public record SoundKeyframeData(String getSound) {}

    final String name;
    private final T animatable;
    private final AnimationStateHandler<T> predicate;
    private SoundKeyframeHandler<T> sounds;
    private RawAnimation raw;
    private State state = State.STOPPED;
    private double speed = 1, time, lastTick = -1;

    /**
     * transitionTicks is ignored, so animations switch at once, whereas GeckoLib blends bones over
     * that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.predicate = predicate;
    }

    public AnimationController<T> setSoundKeyframeHandler(SoundKeyframeHandler<T> handler) { sounds = handler; return this; }
    public State getAnimationState() { return state; }
    public RawAnimation getCurrentRawAnimation() { return raw; }
    public void setAnimationSpeed(double speed) { this.speed = speed; }
    public void forceAnimationReset() { time = 0; state = State.RUNNING; }
    public void setAnimation(RawAnimation animation) {
        if (!animation.equals(raw)) { raw = animation; forceAnimationReset(); }
    }

    public void process(AnimationState<T> st, double tick, Map<String, GeoModel.Anim> anims) {
        double end = time + Math.max(0, lastTick < 0 ? 0 : (tick - lastTick) * speed);
        lastTick = tick;
        GeoModel.Anim a = raw == null ? null : anims.get(raw.name());
        if (a == null) state = State.STOPPED;
        while (state == State.RUNNING) {
            for (String k : a.sounds().subMap(time, true, Math.min(end, a.ticks()), false).values())
                if (sounds != null) sounds.handle(new SoundKeyframeEvent<>(animatable, new SoundKeyframeData(k)));
            if (end < a.ticks()) time = end;
            else if ((raw.loop() || a.loop()) && a.ticks() > 0) { end -= a.ticks(); time = 0; continue; }
            else { time = a.ticks(); state = State.STOPPED; }
            break;
        }
        st.controller = this;
        // The predicate runs after the time step here, so an animation it sets starts on the next
        // render, whereas GeckoLib asks it first.
        if (predicate.handle(st) == PlayState.STOP) { state = State.STOPPED; raw = null; }
    }
}
