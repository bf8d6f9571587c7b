// Stand-in for Minecraft's VertexConsumerProvider (class_4597); Recorder keeps every draw (layer and colour).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    record Draw(class_1921 layer, int colour) {}

    class Recorder implements class_4597 {
        public final List<Draw> draws = new ArrayList<>();

        @Override public class_4588 getBuffer(class_1921 layer) { return c -> draws.add(new Draw(layer, c)); }
    }
}
