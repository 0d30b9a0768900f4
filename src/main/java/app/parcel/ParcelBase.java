package app.parcel;

import java.lang.reflect.Method;

/**
 * Base of field-framed parcel streams; keeps the reflection caches shared with nested streams.
 */
public abstract class ParcelBase {
    public final a.f.a_2<String, Method> readMethods;
    public final a.f.a_2<String, Method> writeMethods;
    public final a.f.a_2<String, Class> classes;

    public ParcelBase(a.f.a_2<String, Method> readMethods, a.f.a_2<String, Method> writeMethods, a.f.a_2<String, Class> classes) {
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
