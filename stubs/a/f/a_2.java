// Stand-in for AndroidX's ArrayMap (obfuscated a.f.a_2): a plain hash map.
package a.f;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
    private static final long serialVersionUID = 1L;
}
