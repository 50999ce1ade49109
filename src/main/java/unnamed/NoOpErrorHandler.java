package unnamed;

public final class NoOpErrorHandler extends iZ {
      /**
       * Returns false for every throwable, without looking at it.
       */
      @Override
   public final boolean A(Throwable e) {
      return false;
   }

   public NoOpErrorHandler(gZ job) {
      super(job);
   }
}
