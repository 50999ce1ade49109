/*
 * Holds the outcome of one image execution: the image source, whether it was sampled, the data
 * source and an optional disk cache key. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

public final class ExecuteResult {
   public final DataSource dataSource;
   public final String diskCacheKey;
   public final ImageSource image;
   public final boolean isSampled;

   public ExecuteResult(ImageSource image, boolean isSampled, DataSource dataSource, String diskCacheKey) {
      this.image = image;
      this.isSampled = isSampled;
      this.dataSource = dataSource;
      this.diskCacheKey = diskCacheKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExecuteResult)) {
         return false;
      } else {
         ExecuteResult result = (ExecuteResult) other;
         if (!Intrinsics.nullSafeEquals(this.image, result.image)) {
            return false;
         } else if (this.isSampled != result.isSampled) {
            return false;
         } else if (this.dataSource != result.dataSource) {
            return false;
         } else if (!Intrinsics.nullSafeEquals(this.diskCacheKey, result.diskCacheKey)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // image and dataSource are dereferenced directly here, so hashing needs both to be non-null;
      // only diskCacheKey is null-checked, and a null key adds 0.
      int hash = HashAndFormatUtils.hashBoolean(this.image.hashCode() * 31, 31, this.isSampled);
      int result = (this.dataSource.hashCode() + hash) * 31;
      String diskCacheKey = this.diskCacheKey;
      return result + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ExecuteResult(image=");
      builder.append(this.image);
      builder.append(", isSampled=");
      builder.append(this.isSampled);
      builder.append(", dataSource=");
      builder.append(this.dataSource);
      builder.append(", diskCacheKey=");
      return HashAndFormatUtils.appendAndBuild(builder, this.diskCacheKey, ')');
   }
}
