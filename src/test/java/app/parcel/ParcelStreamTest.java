/*
 * Round-trip tests of ParcelStream's field framing over one Android parcel, with string payloads
 * written straight to the parcel after each field start. They check that seekField finds later ids
 * in order, returns false for ids never written, and that a nested reader sees only its own
 * field's contents while the outer reader carries on afterwards.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fields 1, 2 (holding nested fields 1 and 3), 3 and 5 written, then read from the start. */
@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {
    private ParcelStream reader;

    @Before
    public void write() {
        Parcel parcel = Parcel.obtain();
        ParcelStream writer = new ParcelStream(parcel);
        writer.writeFieldStart(1);
        parcel.writeString("one");
        writer.writeFieldStart(2);
        // The nested stream writes into the same parcel; after it is closed, field 3 is written at
        // the outer level.
        ParcelBase nested = writer.createNestedReader();
        nested.writeFieldStart(1);
        parcel.writeString("nested one");
        nested.writeFieldStart(3);
        parcel.writeString("nested three");
        nested.closeField();
        writer.writeFieldStart(3);
        parcel.writeString("three");
        writer.writeFieldStart(5);
        parcel.writeString("five");
        writer.closeField();
        // Rewinds the parcel so a fresh stream reads the same bytes from the start.
        parcel.setDataPosition(0);
        reader = new ParcelStream(parcel);
    }

    @Test
    public void fieldsAreFoundInTheOrderWrittenAndReadBack() {
        assertTrue(reader.seekField(1));
        assertEquals("one", reader.readString());
        assertTrue(reader.seekField(3));
        assertEquals("three", reader.readString());
        assertTrue(reader.seekField(5));
        assertEquals("five", reader.readString());
    }

    @Test
    public void anIdThatIsNotThereGivesFalse() {
        // Id 4 lies between written ids and 7 past the last one; neither was written, so both give
        // false.
        assertFalse(reader.seekField(4));
        assertFalse(reader.seekField(7));
    }

    @Test
    public void aNestedReaderEndsWhereItsFieldEnds() {
        assertTrue(reader.seekField(2));
        ParcelBase nested = reader.createNestedReader();
        assertTrue(nested.seekField(1));
        assertEquals("nested one", nested.readString());
        assertTrue(nested.seekField(3));
        assertEquals("nested three", nested.readString());
        // Field 5 belongs to the outer stream, so the nested reader must not reach it, and the
        // outer reader still finds field 3 after field 2's contents.
        assertFalse(nested.seekField(5));

        assertTrue(reader.seekField(3));
        assertEquals("three", reader.readString());
    }
}
