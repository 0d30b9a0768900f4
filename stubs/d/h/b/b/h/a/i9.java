// Stand-in for the Mobile Ads mediation adapter creator (obfuscated d.h.b.b.h.a.i9): the stand-in network mediates nothing.
package d.h.b.b.h.a;

public class i9 {
}
