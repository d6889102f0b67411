/*
 * Writes versioned fields into an Android Parcel, putting a header with a length slot and the
 * field id before each field, and walks those headers to find a field by id. l() first closes the
 * previous field through a(), records where the new header starts in positions, and writes a zero
 * length followed by the id. a() later seeks back and overwrites that zero with the span from the
 * header start to the current position. b() makes a child writer over the same Parcel, starting at
 * the current position and indented two more spaces.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.util.text.StringBuilderUtils;

import java.lang.reflect.Method;

import app.parcel.a;

public class ParcelVersionedWriter extends a {
    public final Parcel parcel;

    public final int startPosition;
    public final int endPosition;
    public final String indent;

    public ParcelVersionedWriter(Parcel parcel) {
        // By default the writer starts at the parcel's current position and ends at its data size,
        // with an empty indent.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new k.e.a(), new k.e.a(), new k.e.a());
    }

    public ParcelVersionedWriter(Parcel parcel, int startPosition, int readPosition, String indent, k.e.a<String, Method> firstMethodCache, k.e.a<String, Method> secondMethodCache, k.e.a<String, Class> classCache) {
        super(firstMethodCache, secondMethodCache, classCache);
        this.positions = new SparseIntArray();
        this.currentFieldId = -1;
        this.readPosition=0;
        this.readFieldId=-1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = readPosition;
        this.readPosition = this.startPosition;
        this.indent = indent;
    }

    // Writes a field header: a length placeholder followed by the field id.
    @Override
    public void l(int fieldId) {
        a();
        this.currentFieldId = fieldId;
        positions.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    // Back-patches the length of the current field into its header.
    @Override
    public void a() {
        if (currentFieldId < 0) return;
        int start = positions.get(currentFieldId);
        int position = parcel.dataPosition();
        parcel.setDataPosition(start);
        // The length counts from the header start. A header at 100 with data ending at 120 stores
        // 20, and the position is then restored to 120 for later writes.
        parcel.writeInt(position - start);
        parcel.setDataPosition(position);
    }

    @Override
    public a b() {
        String childIndent = StringBuilderUtils.appendStrings(new StringBuilder(), indent, "  ");
        ParcelVersionedWriter parcelVersionedWriter = new ParcelVersionedWriter(parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                childIndent, a_4, b, this.c);
        return parcelVersionedWriter;
    }

    public int readPosition;
    public int readFieldId;
    public final SparseIntArray positions;
    public int currentFieldId;

    // Walks the field headers until the requested id is reached or passed.
    @Override
    public boolean h(int fieldId) {
        while (readPosition < endPosition) {
            if (readFieldId == fieldId) return true;
            if (String.valueOf(readFieldId).compareTo(String.valueOf(fieldId)) > 0) return false;

            parcel.setDataPosition(readPosition);

            int startPosition = parcel.readInt();
            readFieldId = parcel.readInt();

            // Adding the stored span moves readPosition from one header to the next, for example
            // from 100 to 120 for the 20-byte field above.
            readPosition += startPosition;
        }
        return readFieldId == fieldId;
    }
}
