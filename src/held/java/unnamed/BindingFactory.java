package unnamed;

import dagger.internal.Factory;

/**
 * A {@link Factory} for binding method {@link ApiModule#provideClient()}.
 */
public final class BindingFactory implements Factory<RemoteApi.Client> {

  public static RemoteApi.Client proxyProvide(ApiModule instance) {
    // A null from provideClient() fails here instead of reaching an injected field.
    return Checks3.checkNotNull(instance.provideClient());
  }

  @Override
  public RemoteApi.Client get() {
    // Builds a fresh ApiModule on every call, so each get() yields a new client from a new module
    // instance.
    return proxyProvide(new ApiModule());
  }
}
