// Stand-in for GeckoLib's RawAnimation: one animation name, looped or played once.
package software.bernie.geckolib.animation;

public record RawAnimation(String name, boolean loop) {
    public static RawAnimation begin() { return new RawAnimation(null, false); }
    /**
     * Only the last stage is kept; GeckoLib's RawAnimation chains every stage added.
     */
    public RawAnimation thenLoop(String name) { return new RawAnimation(name, true); }
    public RawAnimation thenPlay(String name) { return new RawAnimation(name, false); }
}
