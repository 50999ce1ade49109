/*
 * Rebuilds ParcelableAction from parcels: createFromParcel gives the whole parcel to
 * ParcelableAction's constructor, and newArray gives an empty typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ParcelableAction's Parcelable.Creator; kind 0, the only one used, reads a ParcelableAction. */
public final class ActionCreator implements Parcelable.Creator<ParcelableAction> {
    public final int kind;

    public ActionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableAction createFromParcel(Parcel in) {
        return new ParcelableAction(in);
    }

    @Override
    public ParcelableAction[] newArray(int size) {
        return new ParcelableAction[size];
    }
}
