// Stand-in for the Mobile Ads VideoOptions: built from VideoOptions.Builder; the stand-in plays no video.
package com.google.android.gms.ads;

public class VideoOptions {
    /** Built from the builder; the second argument is unused. */
    public VideoOptions(Builder builder, Object unused) {
    }

    /** VideoOptions.Builder (defaults only). */
    public static class Builder {
    }
}
