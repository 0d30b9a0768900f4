// Stand-in for AndroidX's Fragment: a plain class (the app only names the type).
package androidx.fragment.app;

public class Fragment {
}
