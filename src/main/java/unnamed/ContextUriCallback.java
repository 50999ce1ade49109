package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextUriCallback implements Function1 {
   public final int variant;
   public final Context context;
   public final Function1 callback;

   public ContextUriCallback(Context context, Function1 callback, int variant) {
      super();
      this.variant = variant;
      this.context = context;
      this.callback = callback;
   }

   // Variant 0 hands the callback a UriHolder, any other variant the plain uri string
   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      Uri options = (Uri) value;
      switch (variant) {
         case 0:
            // A null options value skips both the permission grant and the callback; Unit is
            // returned either way.
            if (options != null) {
               Uri uri = options;
               // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION; persisting it keeps read access
               // to the uri across restarts, so the handed-on string stays usable.
               this.context.getContentResolver().takePersistableUriPermission(uri, 1);
               GalleryImageUriSource holder = new GalleryImageUriSource(uri.toString());
               this.callback.invoke(holder);
            }
            return Unit.INSTANCE;
         default:
            if (options != null) {
               Uri uri = options;
               this.context.getContentResolver().takePersistableUriPermission(uri, 1);
               String text = uri.toString();
               Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
               this.callback.invoke(text);
            }
            return Unit.INSTANCE;
      }
   }
}
