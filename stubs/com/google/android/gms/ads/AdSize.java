// Stand-in for the Mobile Ads AdSize: a banner size in dp (-1 full width, -2 auto height).
package com.google.android.gms.ads;

public class AdSize {
    /** Smart banner: full width, automatic height. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "AdSize{" + width + "x" + height + "}";
    }
}
