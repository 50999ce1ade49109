/*
 * Single-argument function whose mode, fixed at construction, picks one of many unrelated
 * behaviours in invoke. Several modes only check or ignore the argument and return Unit; others
 * add date-time format pieces, find the hosting activity, build transition pairs, describe a
 * serial structure, filter text-processing activities or fill in keyframes. Mode 6 passes a new
 * mode 7 instance along to add an optional fraction part. The argument's expected type depends on
 * the mode, and a wrong type fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction2 implements OneArgFunction {
    public final int mode;

    public DispatchFunction2(int i) {
        this.mode = i;
    }

    /**
     * This constructor ignores i and always sets mode 0, which just returns Unit.
     */
    public DispatchFunction2(int i, DefaultConstructorMarker marker) {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = null;
        switch (i) {
            case 0:
                return unit;
            case 1:
                float size = SizeConstants.size;
                return unit;
            case 2:
                ProvidableLocal local = AndroidCompositionLocals_androidKt.b;
                LocalAccessor accessor = (LocalAccessor) obj;
                Context context = (Context) CollectionUtils.currentValueOf(accessor, local);
                // Unwrap context wrappers until an activity is found.
                while (true) {
                    // Activity is itself a ContextWrapper, so checking for it inside this branch
                    // is enough.
                    if (context instanceof ContextWrapper) {
                        if (context instanceof Activity) {
                            obj2 = context;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        break;
                    }
                }
                // obj2 is still null when the chain ends at a context that is not a
                // ContextWrapper, so the result can be null.
                return (Activity) obj2;
            case 3:
                FormatBuilder formatBuilder = (FormatBuilder) obj;
                ObfuscatedToolkit.checkParameterNotNull(formatBuilder, "$this$alternativeParsing");
                // Modes 3 and 4 differ only in the literal appended: 't' here, 'T' in mode 4.
                SharedHelpers.appendChar(formatBuilder, 't');
                return unit;
            case 4:
                FormatBuilder formatBuilder2 = (FormatBuilder) obj;
                ObfuscatedToolkit.checkParameterNotNull(formatBuilder2, "$this$alternativeParsing");
                SharedHelpers.appendChar(formatBuilder2, 'T');
                return unit;
            case 5:
                ObfuscatedToolkit.checkParameterNotNull((TimeFormatBuilder) obj, "$this$alternativeParsing");
                return unit;
            case 6:
                TimeFormatBuilder timeBuilder = (TimeFormatBuilder) obj;
                ObfuscatedToolkit.checkParameterNotNull(timeBuilder, "$this$alternativeParsing");
                SharedHelpers.appendChar(timeBuilder, ':');
                // Seconds are written zero-padded right after the colon.
                timeBuilder.second(PaddingMode.ZERO);
                // optional receives an empty string and a mode 7 instance, which appends a dot
                // followed by a fraction.
                SharedHelpers.optional(timeBuilder, "", new DispatchFunction2(7));
                return unit;
            case 7:
                TimeFormatBuilder timeBuilder2 = (TimeFormatBuilder) obj;
                ObfuscatedToolkit.checkParameterNotNull(timeBuilder2, "$this$optional");
                // The fraction that follows accepts between 1 and 9 digits, as DigitRange(1, 9)
                // gives.
                SharedHelpers.appendChar(timeBuilder2, '.');
                ((AbstractFormatBuilder) timeBuilder2).addFormat(new FractionFormat(new DigitRange(1, 9)));
                return unit;
            case 8:
                return unit;
            case 9:
                // Each call returns a fresh IntState built with 56.
                return new IntState(56);

            case 10:
                ObfuscatedToolkit.checkParameterNotNull((FilterItem) obj, "it");
                // Every FilterItem is accepted.
                return true;

            case 11:
                Interval interval = (Interval) obj;
                // The builder already holds "[", the start and ", " before appendAndBuild gets the
                // end and a closing ')'.
                return UtilityFunctions.appendAndBuild(new StringBuilder("[").append(interval.start).append(", "), interval.end, ')');
            case 12:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                return new TypedKey(ReflectionUtils.classOf(keyedEntry.getClass()), keyedEntry.getKey());
            case 13:
                // Modes 13 and 14 build identical pairs, a fade-in and a fade-out that both use
                // tween(700, 6, null).
                return new TransitionPair(Transitions.fadeIn(ComposeUtils2.tween(700, 6, null), 2), Transitions.fadeOut(ComposeUtils2.tween(700, 6, null), 2));
            case 14:
                return new TransitionPair(Transitions.fadeIn(ComposeUtils2.tween(700, 6, null), 2), Transitions.fadeOut(ComposeUtils2.tween(700, 6, null), 2));
            case 15:
                return unit;
            case 16:
                DescriptorElementBuilder elementBuilder = (DescriptorElementBuilder) obj;
                // Describes a two-element structure: type uses the text serializer's descriptor,
                // and value uses an element-less descriptor named Any.
                elementBuilder.element("type", TextSerializer.descriptor);
                elementBuilder.element("value", ArrangementUtils.buildDescriptor("Any", new SerialDescriptor[0]));
                return unit;
            case 17:
                CallbackLambda callback = ((CallbackHolder) obj).callback;
                // A missing callback is skipped instead of failing.
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 18:
                DisplayOptions options = (DisplayOptions) obj;
                ObfuscatedToolkit.checkParameterNotNull(options, "<this>");
                // Changes the passed options in place: clip and wrap off, visible on.
                options.clip = false;
                options.wrap = false;
                options.visible = true;
                return unit;
            case 19:
                ObfuscatedToolkit.checkParameterNotNull((ChangeEvent) obj, "it");
                return unit;
            case 20:
                float spacing = SpacingConstants.spacing;
                return unit;
            case 21:
                int defaultValue = OverscrollDefaults.defaultValue;
                ProvidableLocal local2 = AndroidCompositionLocals_androidKt.b;
                LocalAccessor accessor2 = (LocalAccessor) obj;
                Context context2 = (Context) CollectionUtils.currentValueOf(accessor2, local2);
                ScreenDensity density = (ScreenDensity) CollectionUtils.currentValueOf(accessor2, CompositionLocals.localDensity);
                OverscrollConfig config = (OverscrollConfig) CollectionUtils.currentValueOf(accessor2, OverscrollLocals.localConfig);
                // Without an overscroll config the result is null (obj2); otherwise the factory
                // gets the current context, density and the config's glow colour and draw padding.
                return config != null ? new OverscrollFactory(context2, density, config.glowColor, config.drawPadding) : obj2;
            case 22:
                ParseFailure failure = (ParseFailure) obj;
                ObfuscatedToolkit.checkParameterNotNull(failure, "it");
                // The message is produced only now, by invoking failure.message, and the text
                // reads position, the number, then the message in single quotes.
                return HashAndFormatUtils.appendAndBuild(new StringBuilder("position ").append(failure.position).append(": '"), (String) failure.message.invoke(), '\'');
            case 23:
                ImageSource imageSource = (ImageSource) obj;
                ObfuscatedToolkit.checkParameterNotNull(imageSource, "it");
                // Modes 23 and 24 both return whatever resolve yields.
                return imageSource.resolve();
            case 24:
                ImageSource imageSource2 = (ImageSource) obj;
                ObfuscatedToolkit.checkParameterNotNull(imageSource2, "it");
                return imageSource2.resolve();
            case 25:
                Context context3 = (Context) obj;
                // Asks for activities handling PROCESS_TEXT on plain text, with no query flags.
                List<ResolveInfo> queryIntentActivities = context3.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                // Keep own activities and exported ones whose permission, if any, is granted.
                for (Object item : queryIntentActivities) {
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    // A checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED; kept
                    // entries stay in the query's order.
                    if (context3.getPackageName().equals(resolveInfo.activityInfo.packageName) || ((resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context3.checkSelfPermission(resolveInfo.activityInfo.permission) == 0)))) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            case 26:
                KeyframesConfig keyframes = (KeyframesConfig) obj;
                // A 6000 ms cycle steps through 90, 180, 270 and 360, each move taking 300 ms and
                // each hold 1200 ms; e.g. 90 is reached at 300 and held until 1500, then 180 is
                // reached at 1800.
                keyframes.durationMillis = 6000;
                // Only this first keyframe sets an easing; the later ones set none.
                keyframes.at(Float.valueOf(90.0f), 300).easing = Easings.standard;
                keyframes.at(Float.valueOf(90.0f), 1500);
                keyframes.at(Float.valueOf(180.0f), 1800);
                keyframes.at(Float.valueOf(180.0f), 3000);
                keyframes.at(Float.valueOf(270.0f), 3300);
                keyframes.at(Float.valueOf(270.0f), 4500);
                keyframes.at(Float.valueOf(360.0f), 4800);
                keyframes.at(Float.valueOf(360.0f), 6000);
                return unit;
            case 27:
                SemanticsProperties.applyProperty((SemanticsReceiver) obj, PropertyValues.value);
                return unit;
            case 28:
                ObfuscatedToolkit.checkParameterNotNull((ResourceContext) obj, "it");
                // Returns the same fixed resource path whatever the context.
                return "composeResources/io.github.exampleuser.sukko.resources/values/strings.commonMain.cvr";
            default:
                // Any mode not listed above, negatives included, lands here and returns the
                // entry's normalized canonical path.
                ZipEntryInfo zipEntryInfo = (ZipEntryInfo) obj;
                ObfuscatedToolkit.checkParameterNotNull(zipEntryInfo, "entry");
                ResourceFile stringsFile = ResourceRegistry.strings;
                return PathUtils.normalize(zipEntryInfo.canonicalPath);
        }
    }
}
