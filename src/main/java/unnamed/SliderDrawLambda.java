/*
 * Captures the arguments of one SettingsLoader.render call so it can be replayed with a composer;
 * invoke needs its second argument to be a non-null Integer and returns Unit.INSTANCE.
 */
package unnamed;

public final class SliderDrawLambda implements SuspendFunction {
  public final UiModifier scope;
  public final OneArgFunction handler;
  public final PreviewItem state;
  public final boolean enabled;
  public final float threshold;
  public final Session spec;

  public SliderDrawLambda(
      UiModifier scope,
      OneArgFunction handler,
      PreviewItem state,
      boolean enabled,
      float threshold,
      Session spec,
      int i) {
    this.scope = scope;
    this.handler = handler;
    this.state = state;
    this.enabled = enabled;
    this.threshold = threshold;
    this.spec = spec;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    ((Integer) obj2).getClass();
    // The flags come from a fixed constant rather than from stored state, so every invocation
    // passes the same updated value.
    int flags = ChangedFlags.update(262145);
    SettingsLoader.render(
        this.scope,
        this.handler,
        this.state,
        this.enabled,
        this.threshold,
        this.spec,
        composer,
        flags);
    return Unit.INSTANCE;
  }
}
