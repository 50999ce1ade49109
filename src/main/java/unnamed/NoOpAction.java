package unnamed;

/**
 * Shared instance whose execute does nothing.
 */
public final class NoOpAction extends ComposeUtils {
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public final void execute() {}
}
