/*
 * Adds a settable and readable FontResult slot to the FontLoader contract, for subclasses to
 * implement.
 */
package unnamed;

public abstract class FontLoaderBase implements FontLoader {
    public abstract void setResult(FontResult result);

    public abstract FontResult getResult();
}
