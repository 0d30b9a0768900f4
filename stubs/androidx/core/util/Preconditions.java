// Stand-in for AndroidX's Preconditions: checkNotNull(reference, message).
package androidx.core.util;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns {@code reference}, or throws NullPointerException(message) when it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
