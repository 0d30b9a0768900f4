/*
 * Abstract base for parcel streams framed into numbered fields. Subclasses seek, start and close
 * fields and read strings. The three reflection caches passed to the constructor are held in
 * public final fields.
 */
package app.parcel;

import androidx.collection.ArrayMap;
import java.lang.reflect.Method;

/**
 * Base of field-framed parcel streams; keeps the reflection caches shared with nested streams.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    /**
     * The maps are stored as given, not copied, so any stream built with the same maps shares
     * their entries.
     */
    public ParcelBase(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract ParcelBase createNestedReader();

    public abstract boolean seekField(int id);

    public abstract void closeField();

    public abstract void writeFieldStart(int fieldId);

    public abstract String readString();
}
