/*
 * Parcelable set of DRM scheme data with an optional scheme type. It is read from a Parcel and
 * written back in the same order: the type string, then the typed SchemeData array. It also acts
 * as a comparator for SchemeData by UUID, with a special case for the common UUID. Equality
 * compares the type and the array contents, and the hash is computed lazily and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

public final class DrmInitData implements Comparator, Parcelable {
    public final String schemeType;

    public final SchemeData[] schemeDataList;

    public int cachedHash;
    public static final Parcelable.Creator<DrmInitData> CREATOR;

    static {
        CREATOR = new DrmInitDataCreator(5);
    }

    public DrmInitData(Parcel in){
        this.schemeType = in.readString();
        // Reads the array with SchemeData.CREATOR; writeToParcel must write the same shape, a
        // string then a typed array, for this to round-trip.
        SchemeData[] param = in.createTypedArray(SchemeData.CREATOR);
        String defaultState = MimeConstants.DEFAULT_TYPE;
        SchemeData[] schemeDataList = param;
        this.schemeDataList = schemeDataList;
        int length = this.schemeDataList.length;
    }

    @Override
    public final int compare(Object first, Object second) {
        SchemeData o1 = (SchemeData) first;
        SchemeData o2 = (SchemeData) second;
        // When o1 has the common UUID, the result is 0 if o2 also has it and 1 otherwise; in every
        // other case the UUIDs' natural order decides.
        return CommonConstants.COMMON_UUID.equals(o1.uuid) ? (CommonConstants.COMMON_UUID.equals(o2.uuid) ? 0 : 1) : o1.uuid.compareTo(o2.uuid);
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData other = (DrmInitData)obj;
            return Objects.equals(this.schemeType, other.schemeType) && Arrays.equals(this.schemeDataList, other.schemeDataList);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not computed yet. For example, a null type gives 0 * 31 +
        // Arrays.hashCode(schemeDataList). A result of 0 is simply recomputed on each call, giving
        // the same value.
        if (this.cachedHash == 0) {
            String schemeType = this.schemeType;
            this.cachedHash = (schemeType == null ? 0 : schemeType.hashCode()) * 31 + Arrays.hashCode(this.schemeDataList);
        }

        return this.cachedHash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeType);
        dest.writeTypedArray(this.schemeDataList, 0);
    }
}
