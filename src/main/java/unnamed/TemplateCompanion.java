package unnamed;

import kotlinx.serialization.KSerializer;

public final class TemplateCompanion {
   /**
    * Always returns the same TemplateSerializer instance.
    */
   public final KSerializer serializer() {
      return TemplateSerializer.INSTANCE;
   }
}
