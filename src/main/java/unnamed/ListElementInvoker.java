package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListElementInvoker implements Function1 {
  public final int mode;
  public final Function1 delegate;
  public final List target;

  public ListElementInvoker(int mode, Function1 delegate, List target) {
    this.mode = mode;
    this.delegate = delegate;
    this.target = target;
  }

  @Override
  public final Object invoke(Object element) {
    // Every mode maps the index to the list element and hands it to the delegate.
    switch (mode) {
      default: {
        // The element must be a Number within the list's bounds, otherwise the cast or get throws.
        // The mode never changes the result.
        int index = ((Number) element).intValue();
        Object item = target.get(index);
        return delegate.invoke(item);
      }
    }
  }
}
