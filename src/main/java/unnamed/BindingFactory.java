package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for binding method {@link ApiModule#createEventBus()}.
 */
public final class BindingFactory implements Factory<ClientApi> {

  public static ClientApi proxyProvide(ApiModule instance) {
    // A null from createEventBus() fails here instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.createEventBus());
  }

  @Override
  public ClientApi get() {
    // Builds a fresh ApiModule on every call, so each get() yields a new client from a new module
    // instance.
    return proxyProvide(new ApiModule());
  }
}
