/*
 * Returns the Random held by a ThreadLocalValue built with 2, passing it through a named null
 * check before the cast.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends AbstractRandom {
  public final ThreadLocalValue randomSource = new ThreadLocalValue(2);

  @Override
  public final Random getRandom() {
    Object value = this.randomSource.get();
    ObfuscatedToolkit.throwIfNullNamed(value, "get(...)");
    return (Random) value;
  }
}
