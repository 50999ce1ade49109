/*
 * An action with a name, a title, an icon id and extras that can be written to a Parcel and
 * rebuilt from one. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Unmarshalling
 * goes through CREATOR, which is an ActionCreator built with argument 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ParcelableAction implements Parcelable {
    public static final Creator<ParcelableAction> CREATOR;
    public final String name;
    public final CharSequence title;
    public final int icon;
    public final Bundle extras;

    public ParcelableAction(final String name, final CharSequence title, final int icon, final Bundle extras) {
        this.name = name;
        this.title = title;
        this.icon = icon;
        this.extras = extras;
    }

    public ParcelableAction(final Parcel parcel) {
        this.name = parcel.readString();
        // getClass throws NullPointerException if the parcel held a null name; the title is
        // checked the same way just below.
        this.name.getClass();
        this.title = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.title.getClass();
        this.icon = parcel.readInt();
        // The bundle is read with the class loader of LazyFactory, so that class loader is used to
        // resolve classes stored in extras.
        this.extras = parcel.readBundle(LazyFactory.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Action:mName='");
        sb.append(this.title);
        sb.append(", mIcon=");
        sb.append(this.icon);
        sb.append(", mExtras=");
        sb.append(this.extras);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.name);
        TextUtils.writeToParcel(this.title, dest, flags);
        dest.writeInt(this.icon);
        dest.writeBundle(this.extras);
    }

    static {
        CREATOR = new ActionCreator(0);
    }
}
