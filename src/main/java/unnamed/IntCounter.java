/*
 * Abstract holder of a value and an int count, which increment raises by one through the getter
 * and setter.
 */
package unnamed;

public abstract class IntCounter {
  public static void increment(IntCounter counter) {
      counter.setCount(counter.getCount() + 1);
  }

  public abstract Object getValue();

  public abstract void setCount(int count);

  public abstract int getCount();
}
