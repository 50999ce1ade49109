/*
 * Parcelable that pairs an int of flags with a platform MediaDescription. The parcel layout is the
 * flags int followed by the description's own data; the Parcel constructor reads in the order
 * writeToParcel writes, so the two must change together.
 */
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem implements Parcelable {
   /**
    * Android looks up this static CREATOR field to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(11);
   public final int flags;
   public final MediaDescription description;

   public MediaItem(Parcel in) {
      this.flags = in.readInt();
      this.description = MediaDescription.CREATOR.createFromParcel(in);
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no special objects such as file descriptors.
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MediaItem{mFlags=");
      builder.append(this.flags);
      builder.append(", mDescription=");
      builder.append(this.description);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.flags);
      this.description.writeToParcel(out, flags);
   }
}
