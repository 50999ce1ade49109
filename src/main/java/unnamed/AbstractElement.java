/*
 * Abstract subclass of BaseElement that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractElement extends BaseElement {
    public AbstractElement() {
    }
}
