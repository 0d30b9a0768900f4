/*
 * Reads and writes id-tagged fields inside one region of an Android Parcel. Each field begins with
 * an int length and an int id; writeFieldStart writes that header with a zero placeholder,
 * closeField goes back and patches the length once the content is written, and seekField reads
 * headers to jump from field to field. Nested readers share the method and class maps and cover a
 * single field's span.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;
import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelStream extends ParcelBase {
    public final Parcel parcel;
    public final String indent;

    public final SparseIntArray fieldPositions = new SparseIntArray();
    /**
     * -1 means no header has been written yet, so closeField has nothing to patch.
     */
    public int pendingFieldId = -1;

    public final int start;
    public final int end;
    /**
     * Offset of the next unread header; currentField holds the id from the last header read, -1
     * before any.
     */
    public int nextPosition;
    public int currentField;

    public ParcelStream(Parcel parcel, int start, int end, String indent,
            ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.nextPosition = start;
        this.currentField = -1;
        this.indent = indent;
    }

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override
    public ParcelBase createNestedReader() {
        // The nested reader starts at the current data position and ends where the current field
        // ends, or at this reader's end when no header has been read yet.
        return new ParcelStream(
                parcel, parcel.dataPosition(), nextPosition == start ? end : nextPosition,
                indent + "  ", readMethods, writeMethods, classes);
    }

    @Override
    public boolean seekField(int id) {
        // Walks the length-prefixed field headers until the requested id is found or passed.
        while (true) {
            if (nextPosition >= end) {
                return currentField == id;
            }

            if (currentField == id) {
                return true;
            }
            else if (String.valueOf(currentField).compareTo(String.valueOf(id)) > 0) {
                return false;
            }

            parcel.setDataPosition(nextPosition);
            int length = parcel.readInt();
            currentField = parcel.readInt();
            // The stored length counts from the header's first byte, so adding it lands on the
            // next header.
            nextPosition += length;
        }
    }

    @Override
    public void closeField() {
        if (pendingFieldId >= 0) {
            // Go back and fill in the length placeholder written by writeFieldStart.
            int start = fieldPositions.get(pendingFieldId);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The length includes the 8 header bytes: a header at 100 with content ending at 124
            // stores 24.
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    @Override
    public void writeFieldStart(int fieldId) {
        // Closing first patches the previous field, so fields are laid out one after another, not
        // nested.
        closeField();
        pendingFieldId = fieldId;
        fieldPositions.put(pendingFieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }
}
