package unnamed;

import java.util.Set;

/**
 * Takes request, session, secure cookies and a continuation; the result is read through getResult.
 */
public interface Invoker {
    Object invoke(Request request, Session session, Set secureCookies, xt continuation);

    Object getResult();
}
