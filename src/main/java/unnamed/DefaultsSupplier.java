/*
 * Factory that builds a different default value for each switchIndex. These defaults include a
 * float range state, theme colour and generation values, object serializers for built-in fonts and
 * a route, reflective SQLite methods, enum and type serializers, and fresh holders. Cases that use
 * `new` return a new object on every call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class DefaultsSupplier implements Supplier {
    public final int switchIndex;

    public DefaultsSupplier(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object create() {
        Method method;
        Method method2;
        switch (this.switchIndex) {
            case 0:
                // The lower bound is -Float.MAX_VALUE, the most negative finite float.
                return new FloatRangeState(-3.4028235E38f, 0.0f, 0.0f);
            case 1: {
                // Reading the field makes sure the theme defaults are initialized first.
                ThemeDefaults defaults = ThemeDefaultsKt.defaults;
                return GenerationKt.generation;
            }
            case 2: {
                ThemeDefaults defaults = ThemeDefaultsKt.defaults;
                return ComposeColors.LightForegrounds;
            }
            case 3: {
                ThemeDefaults defaults = ThemeDefaultsKt.defaults;
                return ComposeColors.DarkForegrounds;
            }
            case 4: {
                ThemeDefaults defaults = ThemeDefaultsKt.defaults;
                return ComposeColors.ContrastForegrounds;
            }
            case 5:
                // Cases 5 to 10 pair a serial name with its singleton and an empty annotation
                // array.
                return new FontEntry("com.example.sukko.core.fontfiles.FontFile.Cursive", CursiveFont.INSTANCE, new Annotation[0]);
            case 6:
                return new FontEntry("com.example.sukko.core.fontfiles.FontFile.Monospace", MonospaceFont.INSTANCE, new Annotation[0]);
            case 7:
                return new FontEntry("com.example.sukko.core.fontfiles.FontFile.SansSerif", SansSerifFont.INSTANCE, new Annotation[0]);
            case 8:
                return new FontEntry("com.example.sukko.core.fontfiles.FontFile.Serif", SerifFont.INSTANCE, new Annotation[0]);
            case 9:
                return new FontEntry("com.example.sukko.core.fontfiles.FontFile.System", SystemFont.INSTANCE, new Annotation[0]);
            case 10:
                return new FontEntry("com.example.sukko.feature.fontseditor.FontFilesEditorRoute", FontFilesEditorRouteSerializer.INSTANCE, new Annotation[0]);
            case 11:
                // Any Throwable, such as a missing method or denied access, turns into a null
                // result rather than an exception.
                try {
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                } catch (Throwable ignored) {
                    method = null;
                }
                return method;
            case 12:
                try {
                    // Yields null when the lazily held method is null, or when its return type has
                    // no beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal).
                    Method sessionMethod = (Method) ((LazyValue) Holders.beginTransactionMethod).getValue();
                    Class<?> returnType = sessionMethod != null ? sessionMethod.getReturnType() : null;
                    if (returnType != null) {
                        method2 = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    } else {
                        method2 = null;
                    }
                } catch (Throwable ignored) {
                    method2 = null;
                }
                return method2;
            case 13:
                // Enum serializers are built from values(), so their order follows the declaration
                // order of the constants.
                return Builders.enumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 14:
                return Builders.enumSerializer("io.ktor.util.date.Month", Month.values());
            case 15:
                return IntervalType.Companion.serializer();
            case 16:
                return ColorType.Companion.serializer();
            case 17:
                return ShapeType.Companion.serializer();
            case 18:
                return TextType.Companion.serializer();
            case 19:
                return ImageType.Companion.serializer();
            case 20:
                return PathType.Companion.serializer();
            case 21:
                return TextStyleSource.Companion.serializer();
            case 22:
                // Cases 22 to 28 each return a new, separate ListHolder.
                return new ListHolder();
            case 23:
                return new ListHolder();
            case 24:
                return new ListHolder();
            case 25:
                return new ListHolder();
            case 26:
                return new ListHolder();
            case 27:
                return new ListHolder();
            case 28:
                return new ListHolder();
            // Every other index, including negative ones, falls through to a new ObjectHolder.
            default:
                return new ObjectHolder();
        }
    }
}
