/*
 * Chains two transformations: input and binding scopes are passed to the first, then the second,
 * and the combined output merges both outputs. Equality and hashing cover both parts plus that
 * derived output.
 */
package unnamed;

/** Transformation that combines (via "then") a pair of transformations. */
public final class ThenTransformation implements Transformation {

  public final Transformation first;
  public final Transformation second;

  public ThenTransformation(Transformation first, Transformation second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void accept(TransformationInput input) {
    // Both parts receive the same input object, first before second.
    first.accept(input);
    second.accept(input);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ThenTransformation that = (ThenTransformation) other;
    if (!ObfuscatedToolkit.nullSafeEquals(first, that.first)) {
      return false;
    }
    if (!ObfuscatedToolkit.nullSafeEquals(second, that.second)) {
      return false;
    }
    if (!ObfuscatedToolkit.nullSafeEquals(getOutput(), that.getOutput())) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(BindingScope scope) {
    first.bind(scope);
    second.bind(scope);
  }

  @Override
  public OutputSpec getOutput() {
    OutputSpec output2 = second.getOutput();
    // When the second part has an output it is combined with the first's output, which may be
    // null; otherwise the first's output is used unchanged.
    return output2 != null ? output2.combine(first.getOutput()) : first.getOutput();
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    OutputSpec output = getOutput();
    result = 32 * result + (output != null ? output.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For parts printing as A and B this yields "A.then(B)".
    return "" + this.first + ".then(" + this.second + ")";
  }
}
