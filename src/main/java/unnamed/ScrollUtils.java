package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollUtils {

  /**
   * Read once when the class loads and reused after that.
   */
  public static final float scrollFriction = ViewConfiguration.getScrollFriction();

  public static final DecaySpec rememberScrollState(UiComposer composer) {
    ScreenDensity density = (ScreenDensity) composer.readLocal(CompositionLocals.localDensity);
    // changed is called every time, before the remembered value is read. The spec is rebuilt when
    // density changes or on first use, when EMPTY is stored.
    boolean changed = composer.changed(density.getDensity());
    Object remembered = composer.rememberedValue();
    if (changed || remembered == ComposerSentinels.EMPTY) {
      SplineDecaySpec splineSpec = new SplineDecaySpec(density);
      remembered = new DecaySpec(splineSpec);
      composer.updateRememberedValue(remembered);
    }
    return (DecaySpec) remembered;
  }
}
