package unnamed;

import kotlin.coroutines.Continuation;

/** Resolves a result from a transformer. */
public interface Resolver {

  /** Resolves using the given transformer. */
  Object resolve(Transformer transformer, Continuation continuation);
}
