/*
 * Two-value enum that tells editable text apart from static text.
 */
package unnamed;

public enum TextType{
    EditableText,
    StaticText
}
