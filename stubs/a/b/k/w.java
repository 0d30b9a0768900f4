// Stand-in for an AndroidX precondition helper (obfuscated a.b.k.w): checkNotNull as c(reference, message).
package a.b.k;

public final class w {
    private w() {
    }

    /** Returns {@code reference}, or throws NullPointerException(message) when it is null. */
    public static <T> T c(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
