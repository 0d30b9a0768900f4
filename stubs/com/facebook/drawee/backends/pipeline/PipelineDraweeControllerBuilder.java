// Stand-in for Fresco's PipelineDraweeControllerBuilder: builds a controller for a Uri.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

public class PipelineDraweeControllerBuilder {

    private Uri uri;

    /** Sets the image Uri. */
    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** Builds the controller. */
    public PipelineDraweeController build() {
        return new PipelineDraweeController(uri);
    }
}
