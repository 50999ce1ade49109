/*
 * Keeps a decay animation spec in composition memory, built from the current density and rebuilt
 * only when the density value changes.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class ScrollUtils {

  /**
   * Read once, when the class initializes, from the platform's ViewConfiguration.
   */
  public static final float scrollFriction = ViewConfiguration.getScrollFriction();

  public static final DecayAnimationSpec rememberScrollState(Composer composer) {
    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
    // changed is called before the remembered lookup on every pass, so the first composition (the
    // Empty sentinel) or any density change builds a new spline-based spec; otherwise the cached
    // one is returned.
    boolean changed = composer.changed(density.getDensity());
    Object remembered = composer.rememberedValue();
    if (changed || remembered == Composer.Companion.getEmpty()) {
      SplineBasedFloatDecayAnimationSpec splineSpec = new SplineBasedFloatDecayAnimationSpec(density);
      remembered = DecayAnimationSpecKt.generateDecayAnimationSpec(splineSpec);
      composer.updateRememberedValue(remembered);
    }
    return (DecayAnimationSpec) remembered;
  }
}
