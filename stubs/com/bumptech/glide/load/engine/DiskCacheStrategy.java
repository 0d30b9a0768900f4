// Stand-in for Glide's DiskCacheStrategy: kept by the request, not acted on.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    NONE, SOURCE
}
