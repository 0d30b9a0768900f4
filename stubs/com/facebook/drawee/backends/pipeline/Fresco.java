// Stand-in for Fresco's entry point: controller builders and the shared image pipeline.
package com.facebook.drawee.backends.pipeline;

import com.facebook.imagepipeline.core.ImagePipeline;

public final class Fresco {

    private static ImagePipeline pipeline;

    private Fresco() {
    }

    /** The image pipeline, made on first use. */
    public static synchronized ImagePipeline getImagePipeline() {
        if (pipeline == null) {
            pipeline = new ImagePipeline();
        }
        return pipeline;
    }

    /** A new controller builder. */
    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
