/*
 * Static helpers with no shared state: integer and float range mapping, small string
 * concatenations and StringBuilder chains, a logging shortcut, and thin wrappers around Parcel,
 * GmsLogger and a map. Each method works only on its arguments. Those taking a StringBuilder
 * append to the caller's builder and return its full contents.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.ym1;
import com.google.firebase.internal.StringCallback;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Shifts value by min, scales it, then adds offset: mapFloat(5, 2, 10, 1) gives (3 * 10) + 1 =
     * 31.
     */
    public static float mapFloat(float value, float min, float scale, float offset) {
        return ((value - min) * scale) + offset;
    }

    /**
     * Multiplies before dividing, and the division truncates toward zero: mapInt(7, 2, 3, 4) gives
     * 15 / 4 = 3. A divisor of 0 throws ArithmeticException.
     */
    public static int mapInt(int value, int min, int scale, int divisor) {
        return (value - min) * scale / divisor;
    }

    public static RemoteException newRemoteError(String message, Throwable throwable) {
        // The returned exception carries neither the message nor the cause; both go only to GmsLogger.error.
        GmsLogger.error(message, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after its binder is read, so the caller must not touch it again.
     */
    public static IObjectWrapper readAdFromParcel(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * The int passed to the StringBuilder constructor sets only its initial capacity and is not
     * part of the text: joinIntStrInt(16, "x=", 5) returns "x=5".
     */
    public static String joinIntStrInt(int a, String s, int b) {
        return new StringBuilder(a).append(s).append(b).toString();
    }

    /**
     * As in joinIntStrInt, a is only the builder's capacity; the result is s, b, s2, c in order.
     */
    public static String joinIntStrIntStrInt(int a, String s, int b, String s2, int c) {
        return new StringBuilder(a).append(s).append(b).append(s2).append(c).toString();
    }

    public static String joinIntStrStr(int a, String s, String s2) {
        return new StringBuilder(a).append(s).append(s2).toString();
    }

    public static String joinIntStrStrStr(int a, String s, String s2, String s3) {
        return new StringBuilder(a).append(s).append(s2).append(s3).toString();
    }

    public static String joinIntStrStrStrStr(int a, String s, String s2, String s3, String s4) {
        return new StringBuilder(a).append(s).append(s2).append(s3).append(s4).toString();
    }

    /**
     * The caller's builder is modified, and the returned string includes anything it held before.
     */
    public static String appendViewLabel(RecyclerView view, StringBuilder sb) {
        sb.append(view.exceptionLabel());
        return sb.toString();
    }

    public static String concatStrInt(String s, int i) {
        return s + i;
    }

    public static String concatStrLong(String s, long l) {
        return s + l;
    }

    /**
     * Concatenation calls the fragment's toString(); a null fragment or string becomes the text
     * "null".
     */
    public static String concatStrFragmentStr(String s, Fragment frag, String s2) {
        return s + frag + s2;
    }

    public static String concatStrStr(String s, String s2) {
        return s + s2;
    }

    public static String concatStrStrStr(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    /**
     * Appends to the caller's builder, so repeated calls keep growing it.
     */
    public static String appendStrStr(StringBuilder sb, String s, String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String s) {
        sb.append(parser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * The tag is the last parameter; the message is s followed by i.
     */
    public static void logWithInt(String s, int i, String tag) {
        Log.d(tag, s + i);
    }

    public static void putTrackedPair(String k1, String v1, ym1 entry, String v2, LinkedHashMap map, String key, ym1 value) {
        // map.put runs last, so if either GmsLogger.checkNotNull call throws, the map is left unchanged. Putting an
        // existing key replaces its value but keeps its original iteration position.
        GmsLogger.checkNotNull(k1, v1);
        GmsLogger.checkNotNull(entry, v2);
        map.put(key, value);
    }

    public static void dispatchText(String s, String s2, StringCallback listener) {
        listener.a(s + s2);
    }

    /**
     * Integer division truncates before extra is added: scaleAddInt(10, 3, 4, 1) gives 30 / 4 = 7,
     * then 8.
     */
    public static int scaleAddInt(int value, int scale, int divisor, int extra) {
        return (value * scale / divisor) + extra;
    }

    /**
     * A null s becomes the text "null" through String.valueOf(Object): lengthPlusInt(null, 2) is 4
     * + 2 = 6, and lengthPlusInt("abc", 2) is 5.
     */
    public static int lengthPlusInt(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder buildStringBuilder(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderStrStr(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
