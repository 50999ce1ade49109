/*
 * Single-argument converter whose switchIndex selects one of thirty behaviours. These cover
 * reading display metrics and night mode, animation and animator updates, SQL row reads, pieces
 * that build offset parsers and call one another by index, and unit conversions. Cases 21 and 19
 * build hour, minute and second offsets with "Z" passed to optional. Case 21 uses indexes 15, 16
 * and 13 with no separators, while case 19 uses 22 and 17 with ':' between the parts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public final class ValueConverterLambda implements OneArgFunction {
    public final int switchIndex;

    public ValueConverterLambda(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object accept(Object obj) {
        int i = this.switchIndex;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return Float.valueOf(((Context) obj).getResources().getDisplayMetrics().density);

            case 1:
                Resources resources = (Resources) obj;
                IntrinsicsCheck.checkParameterNotNull(resources, "resources");
                // Masks uiMode with 48, which holds the night-mode bits, and returns true only
                // when they equal 32, the night-yes value.
                if ((resources.getConfiguration().uiMode & 48) != 32) {
                    z = false;
                }
                return Boolean.valueOf(z);

            case 2:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                IntrinsicsCheck.checkParameterNotNull(animatedContentScope, "$this$AnimatedContent");
                EnterAnimation enterAnimation = AnimationSpecs.fadeIn(null, 3);
                ExitAnimation exitAnimation = AnimationSpecs.fadeOut(null, 3);
                int animationConstant = androidx.compose.animation.a.b;
                return new ContentTransform(enterAnimation, exitAnimation);

            case 3:
                ((Float) obj).floatValue();
                return unit;

            case 4:
                // True exactly when the argument is null.
                return Boolean.valueOf((Bounds) obj == null);

            case 5:
                LayerCanvas.post((Task) obj, 1);
                return unit;

            case 6:
                List list = (List) obj;
                // The list must hold at least three Numbers; shorter lists fail inside List.get.
                return new Vector3(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());

            case 7:
                SqlStatement sqlStatement = (SqlStatement) obj;
                IntrinsicsCheck.checkParameterNotNull(sqlStatement, "it");
                return Boolean.valueOf(sqlStatement.step());

            case 8:
                Animator animator = (Animator) obj;
                // The duration is read before and after the holder update, and the timing is
                // adjusted only when it changed. If there is no timing and the new duration is
                // nonzero, the animator starts. If the start offset is beyond the new duration, it
                // resets. Otherwise it takes the new duration.
                long j = animator.duration;
                ((AnimatorHolder) ((LazyValue) Animators.holder).getValue()).update(animator, Animators.defaultKey, animator.progress);
                long j2 = animator.duration;
                if (j != j2) {
                    AnimatorTime animatorTime = animator.timing;
                    if (animatorTime != null) {
                        if (animatorTime.startOffset > j2) {
                            animator.reset();
                        } else {
                            animatorTime.duration = j2;
                            if (animatorTime.target == null) {
                                // When there is no target, remaining is rounded from (1 -
                                // curve.valueAt(0)) * duration. For example, a curve value of 0.25
                                // at a duration of 400 gives 300.
                                animatorTime.remaining = FloatRounder.round((1.0d - animatorTime.curve.valueAt(0)) * ((double) animator.duration));
                            }
                        }
                    } else if (j2 != 0) {
                        animator.start();
                        return unit;
                    }
                }
                return unit;

            case 9:
                ((Supplier) obj).create();
                return unit;

            case 10:
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                IntrinsicsCheck.checkParameterNotNull(sqlStatement2, "statement");
                IntList ids = new IntList();
                while (sqlStatement2.step()) {
                    // Reads column 0 of every row. The int cast keeps only the low 32 bits, so
                    // values outside the int range wrap.
                    ids.add((int) sqlStatement2.getLong(0));
                }
                return SetFactory.create(ids);

            case 11:
                Pair pair = (Pair) obj;
                IntrinsicsCheck.checkParameterNotNull(pair, "it");
                String str = (String) pair.first;
                Object v = pair.second;
                // Joins the key and value with '=', or returns the key alone when the value is
                // null. For example, ("a", 1) gives "a=1" and ("a", null) gives "a".
                if (v == null) {
                    return str;
                }
                return str + "=" + v;

            case 12:
                ParserBase parserBase = (ParserBase) obj;
                IntrinsicsCheck.checkParameterNotNull(parserBase, "$this$alternativeParsing");
                // Only checks the receiver for null and adds nothing.
                return unit;

            case 13:
                ParserContext parserContext = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext, "$this$optional");
                ParserContext.offsetSeconds(parserContext);
                return unit;

            case 14:
                ParserContext parserContext2 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext2, "$this$alternativeParsing");
                Builders.appendChar(parserContext2, 'z');
                return unit;

            case 15:
                ParserContext parserContext3 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext3, "$this$optional");
                ParserContext.offsetHours(parserContext3);
                // Adds the hours, then an optional minutes part built by case 16, which in turn
                // nests optional seconds from case 13.
                Builders.optional(parserContext3, "", new ValueConverterLambda(16));
                return unit;

            case 16:
                ParserContext parserContext4 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext4, "$this$optional");
                ParserContext.offsetMinutes(parserContext4);
                Builders.optional(parserContext4, "", new ValueConverterLambda(13));
                return unit;

            case 17:
                ParserContext parserContext5 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext5, "$this$optional");
                // Seconds get a ':' prefix here, which is used under case 22.
                Builders.appendChar(parserContext5, ':');
                ParserContext.offsetSeconds(parserContext5);
                return unit;

            case 18:
                ParserBase parserBase3 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserBase3, "$this$alternativeParsing");
                parserBase3.appendLiteral("z");
                return unit;

            case 19:
                ParserContext parserContext7 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext7, "$this$alternativeParsing");
                // Adds an optional block whose second argument is "Z". Inside it, case 22 adds
                // hours, ':' and minutes, followed by optional ':' and seconds from case 17.
                Builders.optional(parserContext7, "Z", new ValueConverterLambda(22));
                return unit;

            case 20:
                ParserBase parserBase2 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserBase2, "$this$alternativeParsing");
                parserBase2.appendLiteral("z");
                return unit;

            case 21:
                ParserContext parserContext8 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext8, "$this$alternativeParsing");
                Builders.optional(parserContext8, "Z", new ValueConverterLambda(15));
                return unit;

            case 22:
                ParserContext parserContext9 = (ParserContext) obj;
                IntrinsicsCheck.checkParameterNotNull(parserContext9, "$this$optional");
                ParserContext.offsetHours(parserContext9);
                Builders.appendChar(parserContext9, ':');
                ParserContext.offsetMinutes(parserContext9);
                Builders.optional(parserContext9, "", new ValueConverterLambda(17));
                return unit;

            case 23:
                return new Float2(((Float) obj).floatValue());

            case 24:
                return new Float2(((Integer) obj).intValue());

            case 25:
                // The int cast drops any fractional part toward zero. For example, 2.9 gives 2 and
                // -2.9 gives -2.
                return Integer.valueOf((int) ((Float2) obj).value);

            case 26:
                return new Float2(((Dp) obj).value);

            case 27:
                return new Dp(((Float2) obj).value);

            case 28:
                PackedPair mz = (PackedPair) obj;
                long j3 = mz.packedValue;
                // Unpacks the raw bits of two floats, with the first in the high 32 bits and the
                // second in the low 32.
                return new Float2Pair(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
            default:
                Float2Pair s = (Float2Pair) obj;
                long high = Float.floatToRawIntBits(s.first);
                // Without the 0xFFFFFFFF mask, a negative second float such as -1.0f (bits
                // 0xBF800000) would sign-extend and set every high bit. With 1.0f and 2.0f the
                // packed value is 0x3F80000040000000.
                return new PackedPair(Float.floatToRawIntBits(s.second) & 4294967295L | high << 32);
        }
    }
}
