// Stand-in for the pipeline's match-all cache-key predicate, as clearCaches() uses.
package com.facebook.imagepipeline.core;

import java.util.function.Predicate;

public class AllKeysPredicate implements Predicate<Object> {

    final ImagePipeline pipeline;

    public AllKeysPredicate(ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public boolean test(Object key) {
        return true;
    }
}
