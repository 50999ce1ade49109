/*
 * Abstract unit of work; subclasses supply run, which takes no arguments and returns nothing.
 */
package unnamed;

public abstract class Task {
	public abstract void run();
}
