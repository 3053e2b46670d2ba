/*
 * Writes fields into an Android Parcel as records, each headed by a size and an id, and finds them
 * again by id. p calls a to fill in the previous record's size, then writes a blank size slot and
 * the id, and the typed writers add the payload after it. i walks the records from j toward the
 * end bound g and leaves the parcel at the matching payload for the typed readers. b opens a
 * nested instance over the same parcel.
 */
package c.z;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.util.StringUtils;

import java.lang.reflect.Method;

public class b_2 extends a {
    public final int g;
    public int k;
    public int j;
    public int i;
    public final Parcel e;
    public final String h;
    public final SparseIntArray d_4;
    public final int f;

    @Override
    public void p(int fieldId) {
        // The previous record must be sized before this one starts, or its size slot stays 0.
        a();
        i = fieldId;
        d_4.put(fieldId, e.dataPosition());
        e.writeInt(0);
        e.writeInt(fieldId);
    }

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new c.e.a<String, Method>(), new c.e.a<String, Method>(), new c.e.a<String, Class>());
    }

    public b_2(Parcel parcel, int dataPosition, int dataSize, String prefix, c.e.a<String, Method> readCache, c.e.a<String, Method> writeCache, c.e.a<String, Class> classWriteCache) {
        super(readCache, writeCache, classWriteCache);
        d_4 = new SparseIntArray();
        i = -1;
        j = 0;
        k = -1;
        e = parcel;
        f = dataPosition;
        g = dataSize;
        j = f;
        h = prefix;
    }

    /**
     * The size includes the 8-byte header. A record started at 100 with 8 payload bytes ends at
     * 116, so 16 is written at 100 and the position goes back to 116. Nothing happens before the
     * first p, while i is still -1.
     */
    @Override
    public void a() {
        int fieldId = i;
        if (fieldId >= 0) {
            int start = d_4.get(fieldId);
            int dataPosition = e.dataPosition();
            e.setDataPosition(start);
            e.writeInt(dataPosition - start);
            e.setDataPosition(dataPosition);
        }
    }

    /**
     * The child ends at j, the end of the record that i last located. If j still equals the start
     * f, no record has been read, so the bound g is kept.
     */
    @Override
    public a b() {
        Parcel parcel = e;
        int end = j;
        if (end == f) {
            end = g;
        }
        return new b_2(parcel, parcel.dataPosition(), end, StringUtils.appendTwoStrings(new StringBuilder(), h, "  "), a_4, b, c);
    }

    @Override
    public boolean f() {
        return e.readInt() != 0;
    }

    @Override
    public byte[] g() {
        // A negative length is how r stores a null array.
        int length = e.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        e.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(e);
    }

    /**
     * The scan stops at the end bound g, on a matching id, or when the current id's decimal string
     * sorts after the wanted one's. On the first pass k is -1, and its leading '-' sorts before
     * any digit. Each skip seeks to j, reads the size and id, and moves j past that record.
     */
    @Override
    public boolean i(int fieldId) {
        boolean found;
        while (true) {
            int position = j;
            if (position >= g) {
                found = true;
                break;
            }
            int currentId = k;
            if (currentId == fieldId) {
                found = true;
                break;
            } else if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                found = false;
                break;
            } else {
                e.setDataPosition(j);
                int size = e.readInt();
                k = e.readInt();
                j = position + size;
            }
        }
        // At the end of the range, true comes back only if the last header read carried this id.
        return k == fieldId ? found : false;
    }

    @Override
    public int j() {
        return e.readInt();
    }

    /**
     * This class's class loader is used to resolve the Parcelable's class.
     */
    @Override
    public <T extends Parcelable> T l() {
        return (T) e.readParcelable(b_2.class.getClassLoader());
    }

    @Override
    public String n() {
        return e.readString();
    }

    /**
     * The value is stored as 1 or 0, and f treats any nonzero int as true.
     */
    @Override
    public void q(boolean value) {
        e.writeInt(value ? 1 : 0);
    }

    @Override
    public void r(byte[] bytes) {
        if (bytes != null) {
            e.writeInt(bytes.length);
            e.writeByteArray(bytes);
        } else {
            e.writeInt(-1);
        }
    }

    @Override
    public void s(CharSequence text) {
        TextUtils.writeToParcel(text, e, 0);
    }

    @Override
    public void t(int value) {
        e.writeInt(value);
    }

    @Override
    public void u(Parcelable parcelable) {
        e.writeParcelable(parcelable, 0);
    }

    @Override
    public void v(String value) {
        e.writeString(value);
    }
}
