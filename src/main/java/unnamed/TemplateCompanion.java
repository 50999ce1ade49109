package unnamed;

public final class TemplateCompanion {
   /**
    * Always returns the same TemplateCompanionSerializer instance, not TemplateSerializer.
    */
   public final u00 serializer() {
      return TemplateCompanionSerializer.INSTANCE;
   }
}
