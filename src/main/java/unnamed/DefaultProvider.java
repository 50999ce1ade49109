/*
 * Produces a preset value chosen by the kind fixed at construction: b() switches on kind and
 * either returns a shared static value or builds a new object on each call. Kinds 0 to 27 have
 * their own branches, and any other kind, negative ones included, gets a year-month formatter.
 * Results include serializers, a descriptor, offset formatters and a sized disk cache, so callers
 * cast the Object to what their kind yields.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

public final class DefaultProvider implements hO {
    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        int index = this.kind;
        Object output;
        switch(index) {
            case 0:
                output = sU0.a;
                break;
            case 1:
                output = qP0.b;
                break;
            case 2:
                output = uj0.C(Boolean.FALSE);
                break;
            case 3:
                output = new Wl(0.0F, 1000.0F);
                break;
            case 4:
                output = new Vl((double)1.0F, 1000.0D);
                break;
            case 5:
                output = lz0.Companion.serializer();
                break;
            case 6:
                output = PageRequest.Companion.serializer();
                break;
            case 7:
                output = Ly0.Companion.serializer();
                break;
            case 8:
                output = vM0.Companion.serializer();
                break;
            case 9: {
                // An empty array, so the descriptor gets no type parameters; its single element,
                // nanoseconds, is added to the builder before builder.c.size() is read as the
                // element count.
                UC0[] descriptors = new UC0[0];
                if (sJ0.R("kotlinx.datetime.TimeBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                Lk builder = new Lk("kotlinx.datetime.TimeBased");
                builder.a("nanoseconds", I70.b);
                output = new WC0("kotlinx.datetime.TimeBased", BJ0.b, builder.c.size(), Ib.p0(descriptors), builder);
                break;
            }
            case 10: {
                // reading the field makes sure BS0 is initialised
                jj0 loaded = BS0.a;
                return Boolean.TRUE;
            }
            case 11: {
                // reading the field makes sure kT0 is initialised
                qr loaded = kT0.a;
                return Boolean.TRUE;
            }
            case 12: {
                jH0 converter = new jH0(new ValueConverter(9));
                // d() is applied once here, before the converter reaches any caller.
                converter.d();
                return converter;
            }
            case 13:
                return Boolean.TRUE;
            case 14:
                return new Typography();
            // Kinds 15 and 16 yield separate Cr objects built the same way, a new one per call.
            case 15:
                return new Cr();
            case 16:
                return new Cr();
            case 17: {
                J builder = new XV0(new Ka(0, (byte)0));
                Ck0.k(builder, new iO[]{new ValueConverter(18)}, new ValueConverter(19));
                return (Object)(new YV0(builder.build()));
            }
            case 18: {
                J builder = new XV0(new Ka(0, (byte)0));
                Ck0.k(builder, new iO[]{new ValueConverter(20)}, new ValueConverter(21));
                return (Object)(new YV0(builder.build()));
            }
            case 19: {
                XV0 builder = new XV0(new Ka(0, (byte) 0));
                XV0.m(builder);
                XV0.n(builder);
                return (Object)(new YV0(builder.build()));
            }
            case 20:
                // Accepts offsets such as +01:00 or Z, with letters matched regardless of case.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 21:
                // Hours are always printed, then minutes and seconds only when nonzero, with no
                // colons; +05:30 becomes +0530 and a zero offset becomes Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 22:
                // Always four digits, so +05:30 becomes +0530 and a zero offset prints as +0000.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 23:
                return uP0.d;
            case 24: {
                g00 realLogger = JI.h;
                Uk0 cacheDirPath = JI.i.e("coil3_disk_cache");

                // 10485760 bytes is 10 MiB, the size kept when measuring the volume throws.
                long cacheSizeBytes = 10485760L;
                try {
                    File cacheDir = cacheDirPath.toFile();
                    // The directory is created first so StatFs has an existing path to measure;
                    // any failure here leaves the default size.
                    cacheDir.mkdir();
                    var path = cacheDir.getAbsolutePath();
                    var stats = new StatFs(path);
                    // Capacity is block count times block size; a 64 GiB volume gives about 1.28
                    // GiB, clamped to 250 MiB, while 256 MiB gives 5.12 MiB, raised to 10 MiB.
                    long maxSize = stats.getBlockCountLong() * stats.getBlockSizeLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    cacheSizeBytes = zj0.n((long)(0.02 * (double)maxSize), 10485760L, 262144000L);
                } catch (Exception e) {
                }

                return new sy(realLogger, cacheDirPath, cacheSizeBytes);
            }
            case 25:
                return new zb(PreviewItem.Companion.serializer(), 0);
            case 26:
                return new zb(PreviewItem.Companion.serializer(), 0);
            case 27: {
                y11 builder = new y11(new Ka(0, (byte)0));
                builder.e(fj0.ZERO);
                Ck0.n(builder, '-');
                builder.d(fj0.ZERO);
                output = new z11(builder.build());
                break;
            }
            default:
                // Year takes 4 to 10 digits, with a plus sign only past four digits, then a hyphen
                // and a two-digit month.
                return new DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                        .appendLiteral('-')
                        .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                        .toFormatter();
        }

        // Reached only from branches that break: kinds 0 to 9 and 27.
        return output;
    }

    /**
     * Selects which value {@link #b()} creates.
     */
    public final int kind;

}
