// Stand-in for Glide's DiskCacheStrategy (obfuscated d.d.a.p.i.b_2): kept by the request, not acted on.
package d.d.a.p.i;

public enum b_2 {
    NONE, SOURCE
}
