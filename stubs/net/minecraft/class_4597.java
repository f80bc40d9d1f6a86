// Stand-in for the game's VertexConsumerProvider (class_4597); not a renderer: a flush prints the GL state it happens under.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final class_4588 buffer = new class_4588();

        @Override public class_4588 getBuffer(class_1921 layer) { return buffer; }

        public void method_22993() {
            System.out.println("flush blend=" + RenderSystem.blend + " cull=" + RenderSystem.cull + " depth=" + RenderSystem.depthTest);
        }
    }
}
