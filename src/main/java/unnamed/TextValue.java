/*
 * Wraps one string as a setting value; equality, hash and text form all come from that string
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Holds a text value. */
public final class TextValue implements SettingValue {
  public final String text;

  public TextValue(String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TextValue)) {
      return false;
    }
    TextValue that = (TextValue) other;
    // Intrinsics.areEqual treats two null texts as equal instead of throwing.
    if (!Intrinsics.areEqual(text, that.text)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return "Value(text=" + text + ")";
  }
}
