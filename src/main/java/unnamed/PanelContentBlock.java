/*
 * Stores every argument of a Panels.render call so the panel can be drawn again later from invoke
 * with the same values.
 */
package unnamed;

public final class PanelContentBlock implements SuspendFunction {
   public final Modifier modifier;
   public final SuspendFunction first;
   public final SuspendFunction second;
   public final ShapeSpec shape;
   public final long startColor;
   public final long endColor;
   public final long borderColor;
   public final long contentColor;
   public final ElevationSpec elevation;
   public final int flags;

   public PanelContentBlock(Modifier modifier, SuspendFunction first, SuspendFunction second, ShapeSpec shape, long startColor, long endColor, long borderColor, long contentColor, ElevationSpec elevation, int flags) {
      super();
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.shape = shape;
      this.startColor = startColor;
      this.endColor = endColor;
      this.borderColor = borderColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changed) {
      Composer composer = (Composer)composerValue;
      ((Integer)changed).getClass();
      // Bit 0 is set on the stored flags before ChangedFlags.update, so flags 6 become 7.
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      // Everything except the composer comes from the fields, so repeated invokes pass identical
      // arguments.
      Panels.render(this.modifier, this.first, this.second, this.shape, this.startColor, this.endColor, this.borderColor, this.contentColor, this.elevation, composer, updatedFlags);
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
