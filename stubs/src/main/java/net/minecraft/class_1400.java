// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest trackable entity of a class.
package net.minecraft;

/**
 * Unlike Minecraft, the start check runs on every call with no random delay and scans every entity
 * in the world.
 */
public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { super(mob, checkVisibility); this.targetClass = targetClass; }

    @Override
    public boolean method_6264() {
        found = null;
        for (class_1297 e : field_6660.method_37908().entities)
            if (targetClass.isInstance(e) && canTrack((class_1309) e, true) && (found == null || field_6660.method_5858(e) < field_6660.method_5858(found))) found = (class_1309) e;
        return found != null;
    }

    @Override public void method_6269() { field_6660.method_5980(found); }
}
