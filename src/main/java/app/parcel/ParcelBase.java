package app.parcel;

import java.lang.reflect.Method;

/**
 * Base of field-framed parcel streams; keeps the reflection caches shared with nested streams.
 */
public abstract class ParcelBase {
    public final androidx.collection.ArrayMap<String, Method> readMethods;
    public final androidx.collection.ArrayMap<String, Method> writeMethods;
    public final androidx.collection.ArrayMap<String, Class> classes;

    public ParcelBase(androidx.collection.ArrayMap<String, Method> readMethods, androidx.collection.ArrayMap<String, Method> writeMethods, androidx.collection.ArrayMap<String, Class> classes) {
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
