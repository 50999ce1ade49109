/*
 * Value type for HTTP method names. Two instances are equal when their strings match, hashCode
 * follows the string, and toString returns it unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HttpMethod {
    public static final HttpMethod GET;
    public static final HttpMethod HEAD;
    public static final HttpMethod OPTIONS;
    /**
     * Holds all seven methods in the order GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS; POST,
     * PUT, PATCH and DELETE are reachable here only through this list.
     */
    public static final List allMethods;
    public final String value;

    public HttpMethod(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HttpMethod) && Intrinsics.areEqual(this.value, ((HttpMethod) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }

    static {
        GET = new HttpMethod("GET");
        HttpMethod post = new HttpMethod("POST");
        HttpMethod put = new HttpMethod("PUT");
        HttpMethod patch = new HttpMethod("PATCH");
        HttpMethod delete = new HttpMethod("DELETE");
        HEAD = new HttpMethod("HEAD");
        OPTIONS = new HttpMethod("OPTIONS");
        allMethods = CollectionsKt.listOf(new HttpMethod[]{GET, post, put, patch, delete, HEAD, OPTIONS});
    }
}
