/*
 * Holds an already split URL: host, port, user, password and the full text, plus path segments and
 * query parameters that are computed lazily. The constructor rejects ports outside 0 through 65535
 * and builds SynchronizedLazy values from ParsedUrlPartFunction indices 2 and 3 for the path
 * segments and query parameters. Equality, hashing and toString all rely on the full url string
 * alone, so two instances with the same text are equal whatever their other fields hold.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

@SerializedBy(with = ParsedUrlSerializer.class)
public final class ParsedUrl implements Serializable {
    public static final ParsedUrlCompanion Companion = new ParsedUrlCompanion();
    public final UrlScheme scheme;
    public final UrlScheme schemeOrDefault;
    public final String host;
    public final int port;
    public final SynchronizedLazy pathSegments;
    public final SynchronizedLazy queryParameters;
    public final String user;
    public final String password;
    public final String url;

    public ParsedUrl(UrlScheme scheme,
                     String host,
                     int port,
                     ArrayList pathSegments,
                     UrlParameters queryParameters,
                     String fragment,
                     String user,
                     String password,
                     String full) {
        super();
        JY.G(host, "host");
        JY.G(queryParameters, "parameters");
        JY.G(fragment, "fragment");
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.url = full;
        // Ports 0 through 65535 pass; for example 65536 or -1 reaches the else branch and throws
        // IllegalArgumentException with the port appended to the message.
        if (0 <= port && 65536 > port) {
            LazyUtils.lazy(
                    new ListBackedFunction(1, pathSegments)
            );
            this.scheme = scheme;
            // When scheme is null it stays null, while schemeOrDefault falls back to
            // UrlScheme.DEFAULT.
            this.schemeOrDefault = scheme != null ? scheme : UrlScheme.DEFAULT;
            LazyUtils.lazy(
                    new ParsedUrlSegmentsFunction(0, pathSegments, this)
            );
            LazyUtils.lazy(
                    new ParsedUrlPartFunction(this, 0)
            );
            LazyUtils.lazy(
                    new ParsedUrlPartFunction(this, 1)
            );
            this.pathSegments = LazyUtils.lazy(
                    new ParsedUrlPartFunction(this, 2)
            );
            this.queryParameters = LazyUtils.lazy(
                    new ParsedUrlPartFunction(this, 3)
            );
            LazyUtils.lazy(
                    new ParsedUrlPartFunction(this, 4)
            );
        } else {
            String concatenated = HashAndFormatUtils.concatIntAndString(
                    port,
                    "Port must be between 0 and 65535, or 0 if not set. Provided: "
            );
            throw new IllegalArgumentException(
                    concatenated.toString()
            );
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ParsedUrl.class == other.getClass()) {
            ParsedUrl parsedUrl = (ParsedUrl) other;
            // Only url is compared; host, port and the other fields take no part.
            return JY.w(this.url, parsedUrl.url);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes url alone so that it stays consistent with equals.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }
}
