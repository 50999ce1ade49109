/*
 * Animates a packed color value in Compose through a remembered converter holder that is tied to
 * the target's color space. The holder is rebuilt whenever that color space changes or nothing is
 * remembered yet, and is then handed, with the spec and label, to the shared value animator.
 */
package unnamed;

public abstract class ColorAnimationKt {
   static {
      ComposeUtils2.animationSpec(0.0F, 0.0F, null, 7);
   }

   public static final ValueProvider animateColor(long targetValue, TransitionSpec spec, Composer composer, int changed, int defaults) {
      String label;
      if ((defaults & 4) != 0) {
         label = "ColorAnimation";
      } else {
         label = "Color change";
      }

      // The change check runs before rememberedValue on every call, so both slots are read in the
      // same order on each composition.
      boolean colorSpaceChanged = composer.changed(ColorValue.getColorSpace(targetValue));
      Object remembered = composer.rememberedValue();
      if (colorSpaceChanged || remembered == Markers.EMPTY) {
         ColorSpace colorSpace = ColorValue.getColorSpace(targetValue);
         ColorConverter converter = ColorConverter.DEFAULT;
         ConverterLambda lambda = new ConverterLambda(8, colorSpace);
         StateHolder createdHolder = new StateHolder(converter, lambda);
         composer.updateRememberedValue(createdHolder);
         remembered = createdHolder;
      }

      StateHolder holder = (StateHolder) remembered;
      // Moves the caller's change bits into animateValue's slot and keeps only the 0xE000 range,
      // so changed 0x380 becomes 0xE000.
      return AnimateHelper.animateValue(new ColorValue(targetValue), holder, spec, null, label, composer, changed << 6 & 0xe000, 8);
   }
}
