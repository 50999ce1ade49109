package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** MediaItem's Parcelable.Creator; kind 11, the only one used, reads a MediaItem. */
public final class ParcelCreator implements Parcelable.Creator<MediaItem> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public MediaItem createFromParcel(Parcel in) {
        return new MediaItem(in);
    }

    @Override
    public MediaItem[] newArray(int size) {
        return new MediaItem[size];
    }
}
