// Stand-in for GeckoLib's PlayState: a predicate's answer.
package software.bernie.geckolib.animation;

public enum PlayState { CONTINUE, STOP }
