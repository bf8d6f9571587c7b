// Stand-in for GeckoLib's DataTickets: keys of AnimationState data.
package software.bernie.geckolib.constant;

public class DataTickets {
    public static final Object ENTITY_MODEL_DATA = "entity_model_data";
}
