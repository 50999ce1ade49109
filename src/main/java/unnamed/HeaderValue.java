package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Header value with its parameters; equals and hashCode use only value and params.
 */
public final class HeaderValue {
    public HeaderValue(String value, List params) {
        JY.G(value, "value");
        JY.G(params, "params");
        this.value = value;
        this.params = params;
        Object obj;
        // The search stops at the first parameter named q; any later q is never looked at.
        Iterator iterator = params.iterator();

        // finds the "q" parameter and parses its value
        while(true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (!JY.w(((dQ)obj).a, "q")) {
                    continue;
                }
            } else {
                obj = null;
            }

            // quality is null when no q exists. A q whose text is null is skipped as well, so
            // nothing is parsed for either.
            dQ quality = (dQ)obj;
            if (quality != null) {
                String qualityText = quality.b;
                if (qualityText != null) {
                    yJ0.s(qualityText);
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
            if (!JY.w(this.value, header.value)) {
                return false;
            } else {
                return JY.w(this.params, header.params);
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
