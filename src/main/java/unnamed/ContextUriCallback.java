package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContextUriCallback implements OneArgFunction {
   public final int variant;
   public final Context context;
   public final OneArgFunction callback;

   public ContextUriCallback(Context context, OneArgFunction callback, int variant) {
      super();
      this.variant = variant;
      this.context = context;
      this.callback = callback;
   }

   // Variant 0 hands the callback a UriHolder, any other variant the plain uri string
   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      ExportOptions options = (ExportOptions) value;
      switch (variant) {
         case 0:
            // A null options value skips both the permission grant and the callback; tV0.a is
            // returned either way.
            if (options != null) {
               Uri uri = FileUris.toUri(options);
               // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION; persisting it keeps read access
               // to the uri across restarts, so the handed-on string stays usable.
               this.context.getContentResolver().takePersistableUriPermission(uri, 1);
               UriHolder holder = new UriHolder(uri.toString());
               this.callback.invoke(holder);
            }
            return tV0.a;
         default:
            if (options != null) {
               Uri uri = FileUris.toUri(options);
               this.context.getContentResolver().takePersistableUriPermission(uri, 1);
               String text = uri.toString();
               ObfuscatedToolkit.checkExpressionNotNull(text, "toString(...)");
               this.callback.invoke(text);
            }
            return tV0.a;
      }
   }
}
