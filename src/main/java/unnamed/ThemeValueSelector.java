/*
 * One-argument function whose kind, fixed at construction, picks one of 29 numbered cases or the
 * default. Every branch passes its argument, cast to UpdateRequest, to a null check, then returns
 * one of four sorts of value. These are a surface colour from the shared
 * ColorRoleSpec.policyFactory, a ContrastLevels of four numbers, one of the request's palettes, or
 * a tone as a boxed double. Tones depend on isDark and the variant, and in some cases on
 * contrastLevel or the source tone.
 */
package unnamed;

public final class ThemeValueSelector implements OneArgFunction {
    /**
     * Any kind outside 0 to 28 falls to the default branch, which returns dimSurface.
     */
    public final int kind;

    public ThemeValueSelector(int kind) {
        this.kind = kind;
    }

    /**
     * The handler argument is not stored; this constructor always fixes kind 27.
     */
    public ThemeValueSelector(UpdateRequestHandler handler) {
        this.kind = 27;
    }

    @Override
    public final Object select(Object obj) {
        switch (this.kind) {
            case 0: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                // Cases 0 and 17 both return highSurface.
                return colors.highSurface();
            }
            case 1:
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                // Cases 1, 6, 10 and 25 build the same 3.0, 4.5, 7.0, 11.0 levels; cases 18 and 22
                // build 4.5, 7.0, 11.0, 21.0 instead.
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d);
            case 2: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                // Cases 2, 13 and 19 all return the request's mainPalette.
                return request.mainPalette;
            }
            case 3: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                boolean isDark = request.isDark;
                // Monochrome gives 0 when dark and 100 when light. Other variants give 90 or 30
                // unless the request uses its source tone. In that case the accent container's
                // tone for this same request goes through contrastingTone with 4.5. Example: a
                // light, non-monochrome request without source tone yields 30.
                return request.variant == SchemeVariant.MONOCHROME ? isDark ? 0.0d : 100.0d : !UpdateRequestHandler.usesSourceTone(request) ? isDark ? 90.0d : 30.0d : BitmapConverter.contrastingTone(((Number) colors.accentContainer().tone.select(request)).doubleValue(), 4.5d);
            }
            case 4: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return colors.accentContainer();
            }
            case 5: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                // Example: a dark request yields 90 and a light one yields 20, whatever the
                // variant.
                return request.isDark ? 90.0d : 20.0d;
            }
            case 6:
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d);
            case 7: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.accentPalette;
            }
            case 8: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                boolean isDark = request.isDark;
                // Dark requests get 90 for every variant; light ones get 10 if monochrome and 30
                // otherwise.
                return request.variant == SchemeVariant.MONOCHROME ? isDark ? 90.0d : 10.0d : isDark ? 90.0d : 30.0d;
            }
            case 9: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return colors.neutralSurface();
            }
            case 10:
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d);
            case 11: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.altPalette;
            }
            case 12: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                // In dark mode the tone is looked up at the request's contrastLevel in the levels
                // 24, 24, 29, 34; light mode is fixed at 98 and ignores contrastLevel.
                return request.isDark ? new ContrastLevels(24.0d, 24.0d, 29.0d, 34.0d).at(request.contrastLevel) : 98.0d;
            }
            case 13: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.mainPalette;
            }
            case 14: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                // Cases 14 and 28 are identical: 100 for monochrome and 10 for any other variant,
                // whether dark or light.
                return request.variant == SchemeVariant.MONOCHROME ? 100.0d : 10.0d;
            }
            case 15: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return colors.lowSurface();
            }
            case 16: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                // Cases 16 and 26 both return neutralPalette.
                return request.neutralPalette;
            }
            case 17: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return colors.highSurface();
            }
            case 18:
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d);
            case 19: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.mainPalette;
            }
            case 20: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                boolean isDark = request.isDark;
                // Monochrome gives 10 when dark and 90 when light; other variants give 20 when
                // dark and 100 when light.
                return request.variant == SchemeVariant.MONOCHROME ? isDark ? 10.0d : 90.0d : isDark ? 20.0d : 100.0d;
            }
            case 21: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return colors.inverseSurface();
            }
            case 22:
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d);
            case 23: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.errorPalette;
            }
            case 24: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                // Example: a dark request yields 80 and a light one yields 30.
                return request.isDark ? 80.0d : 30.0d;
            }
            case 25:
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d);
            case 26: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.neutralPalette;
            }
            case 27: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                boolean isDark = request.isDark;
                // When the request uses its source tone, that tone is returned as it is and isDark
                // is not read. Otherwise monochrome gives 85 or 25, and other variants give 30 or
                // 90, dark or light respectively.
                return UpdateRequestHandler.usesSourceTone(request) ? request.sourceColor.tone : request.variant == SchemeVariant.MONOCHROME ? isDark ? 85.0d : 25.0d : isDark ? 30.0d : 90.0d;
            }
            case 28: {
                UpdateRequest request = (UpdateRequest) obj;
                ObfuscatedToolkit.checkParameterNotNull(request, "s");
                return request.variant == SchemeVariant.MONOCHROME ? 100.0d : 10.0d;
            }
            default: {
                DynamicColorSet colors = ColorRoleSpec.policyFactory;
                ObfuscatedToolkit.checkParameterNotNull((UpdateRequest) obj, "s");
                return colors.dimSurface();
            }
        }
    }
}
