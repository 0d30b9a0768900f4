// Stand-in for an unnamed Mobile Ads internal class (obfuscated d.h.b.b.h.a.ym1): a plain value type.
package d.h.b.b.h.a;

public class ym1 {
}
