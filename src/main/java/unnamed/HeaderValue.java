/*
 * Holds a header value string with its list of parameters; equality, hash code and text form are
 * built from both. The constructor checks both arguments for null, then walks the parameters to
 * the first one named q and parses that parameter's text as a double.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import io.ktor.http.HeaderValueParam;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HeaderValue {
    public HeaderValue(String value, List params) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(params, "params");
        this.value = value;
        this.params = params;
        Object param;
        Iterator iterator = params.iterator();

        // finds the "q" parameter and parses its value
        while(true) {
            if (iterator.hasNext()) {
                param = iterator.next();
                // The name match is exact and case-sensitive, so a parameter named Q is passed
                // over; each element visited is cast to HeaderValueParam.
                if (!Intrinsics.areEqual(((HeaderValueParam)param).getName(), "q")) {
                    continue;
                }
            } else {
                // Without a q parameter the loop ends with param null and no parsing takes place.
                param = null;
            }

            HeaderValueParam quality = (HeaderValueParam)param;
            if (quality != null) {
                String qualityText = quality.getValue();
                // A q parameter with a null value is skipped.
                if (qualityText != null) {
                    StringsKt.toDoubleOrNull(qualityText);
                }
            }
            break;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeaderValue)) {
            return false;
        } else {
            HeaderValue header = (HeaderValue)other;
            if (!Intrinsics.areEqual(this.value, header.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.params, header.params);
            }
        }
    }

    public int hashCode() {
        int result = this.value.hashCode();
        result = result * 31 + this.params.hashCode();
        return result;
    }

    public String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }

    public final String value;

    public final List params;
}
