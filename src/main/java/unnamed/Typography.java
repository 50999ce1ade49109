/*
 * Immutable set of thirty text styles: fifteen base styles, covering display, headline, title,
 * body and label in large, medium and small sizes, plus an emphasized variant of each. The
 * constructor fills the base styles from TypographyDefaults and points every emphasized field at
 * its base style, so a new instance holds at most fifteen distinct style references. equals,
 * hashCode and toString each walk all thirty fields in the same declared order, which gives value
 * semantics over the whole set.
 */
package unnamed;

public final class Typography {
    /**
     * Each of the five scales comes in large, medium and small sizes; these fields are set once by
     * the constructor and never reassigned.
     */
    public final TextStyle displayLarge;

    public final TextStyle displayMedium;

    public final TextStyle displaySmall;

    public final TextStyle headlineLarge;

    public final TextStyle headlineMedium;

    public final TextStyle headlineSmall;

    public final TextStyle titleLarge;

    public final TextStyle titleMedium;

    public final TextStyle titleSmall;

    public final TextStyle bodyLarge;

    public final TextStyle bodyMedium;

    public final TextStyle bodySmall;

    public final TextStyle labelLarge;

    public final TextStyle labelMedium;

    public final TextStyle labelSmall;

    /**
     * The emphasized fields mirror the base fields one for one, in the same order, and equals,
     * hashCode and toString check them after the fifteen base fields.
     */
    public final TextStyle displayLargeEmphasized;

    public final TextStyle displayMediumEmphasized;

    public final TextStyle displaySmallEmphasized;

    public final TextStyle headlineLargeEmphasized;

    public final TextStyle headlineMediumEmphasized;

    public final TextStyle headlineSmallEmphasized;

    public final TextStyle titleLargeEmphasized;

    public final TextStyle titleMediumEmphasized;

    public final TextStyle titleSmallEmphasized;

    public final TextStyle bodyLargeEmphasized;

    public final TextStyle bodyMediumEmphasized;

    public final TextStyle bodySmallEmphasized;

    public final TextStyle labelLargeEmphasized;

    public final TextStyle labelMediumEmphasized;

    public final TextStyle labelSmallEmphasized;

    /**
     * The constructor takes no arguments, so every instance starts from the same
     * TypographyDefaults values, and two new instances hold the very same style objects.
     */
    public Typography() {
        // The base assignments must run first, because each emphasized assignment below reads a
        // base field through this, and reading a blank final before it is assigned does not
        // compile.
        this.displayLarge = TypographyDefaults.displayLarge;
        this.displayMedium = TypographyDefaults.displayMedium;
        this.displaySmall = TypographyDefaults.displaySmall;
        this.headlineLarge = TypographyDefaults.headlineLarge;
        this.headlineMedium = TypographyDefaults.headlineMedium;
        this.headlineSmall = TypographyDefaults.headlineSmall;
        this.titleLarge = TypographyDefaults.titleLarge;
        this.titleMedium = TypographyDefaults.titleMedium;
        this.titleSmall = TypographyDefaults.titleSmall;
        this.bodyLarge = TypographyDefaults.bodyLarge;
        this.bodyMedium = TypographyDefaults.bodyMedium;
        this.bodySmall = TypographyDefaults.bodySmall;
        this.labelLarge = TypographyDefaults.labelLarge;
        this.labelMedium = TypographyDefaults.labelMedium;
        this.labelSmall = TypographyDefaults.labelSmall;
        // Emphasized styles start out as the regular ones
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same instance; after it, any argument that is
        // not a Typography, including null, is unequal.
        if (this == o) {
            return true;
        } else if (!(o instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) o;
        // Fields are compared one at a time in declaration order, and the first mismatch returns
        // false, so a difference in displayLarge is found before any other field is read.
        if (!ObfuscatedToolkit.nullSafeEquals(this.displayLarge, typography.displayLarge)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.displayMedium, typography.displayMedium)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.displaySmall, typography.displaySmall)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.headlineLarge, typography.headlineLarge)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.headlineMedium, typography.headlineMedium)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.headlineSmall, typography.headlineSmall)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.titleLarge, typography.titleLarge)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.titleMedium, typography.titleMedium)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.titleSmall, typography.titleSmall)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.bodyLarge, typography.bodyLarge)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.bodyMedium, typography.bodyMedium)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.bodySmall, typography.bodySmall)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.labelLarge, typography.labelLarge)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.labelMedium, typography.labelMedium)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.labelSmall, typography.labelSmall)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        } else if (!ObfuscatedToolkit.nullSafeEquals(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        } else return ObfuscatedToolkit.nullSafeEquals(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    /**
     * hashCode stays consistent with equals because both read the same thirty fields; a field
     * added to one must also be added to the other.
     */
    @Override
    public int hashCode() {
        // The hash starts from displayLarge multiplied by 31 and folds in each later field with
        // the same factor through HashCodes.combine, in the same order that equals uses.
        int result = this.displayLarge.hashCode() * 31;
        // Each combine call receives the running result, the factor 31 and the next style, so
        // reordering these calls changes the hash of every instance.
        result = HashCodes.combine(result, 31, this.displayMedium);
        result = HashCodes.combine(result, 31, this.displaySmall);
        result = HashCodes.combine(result, 31, this.headlineLarge);
        result = HashCodes.combine(result, 31, this.headlineMedium);
        result = HashCodes.combine(result, 31, this.headlineSmall);
        result = HashCodes.combine(result, 31, this.titleLarge);
        result = HashCodes.combine(result, 31, this.titleMedium);
        result = HashCodes.combine(result, 31, this.titleSmall);
        result = HashCodes.combine(result, 31, this.bodyLarge);
        result = HashCodes.combine(result, 31, this.bodyMedium);
        result = HashCodes.combine(result, 31, this.bodySmall);
        result = HashCodes.combine(result, 31, this.labelLarge);
        result = HashCodes.combine(result, 31, this.labelMedium);
        result = HashCodes.combine(result, 31, this.labelSmall);
        // In a default instance the emphasized fields point at the base styles, so each base style
        // adds to the hash twice: once in the base run and once here.
        result = HashCodes.combine(result, 31, this.displayLargeEmphasized);
        result = HashCodes.combine(result, 31, this.displayMediumEmphasized);
        result = HashCodes.combine(result, 31, this.displaySmallEmphasized);
        result = HashCodes.combine(result, 31, this.headlineLargeEmphasized);
        result = HashCodes.combine(result, 31, this.headlineMediumEmphasized);
        result = HashCodes.combine(result, 31, this.headlineSmallEmphasized);
        result = HashCodes.combine(result, 31, this.titleLargeEmphasized);
        result = HashCodes.combine(result, 31, this.titleMediumEmphasized);
        result = HashCodes.combine(result, 31, this.titleSmallEmphasized);
        result = HashCodes.combine(result, 31, this.bodyLargeEmphasized);
        result = HashCodes.combine(result, 31, this.bodyMediumEmphasized);
        result = HashCodes.combine(result, 31, this.bodySmallEmphasized);
        result = HashCodes.combine(result, 31, this.labelLargeEmphasized);
        result = HashCodes.combine(result, 31, this.labelMediumEmphasized);
        // The last field is added without a further multiply, so it shifts the result by exactly
        // its own hash.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public String toString() {
        // The output names every field in declaration order and prints each style through that
        // style's own toString; in a default instance the emphasized entries repeat the base ones.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium +
                ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" +
                this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized +
                ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized +
                ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized +
                ")";
    }
}
