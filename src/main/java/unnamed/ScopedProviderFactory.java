/*
 * Dagger factory that builds a ConnectionMonitor by asking the ApiModule held in row to create one
 * from a NetworkStateNotifier and an ActionQueue. get resolves both providers on every call and
 * forwards them to provideInstance. The static create and provideInstance let generated code build
 * the factory or the value without an existing instance.
 */
package unnamed;

import javax.inject.Provider;

import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier;
import com.seltevio.common.android.concurrent.ActionQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopedProviderFactory implements Factory<ConnectionMonitor> {
    public final ApiModule row;
    public final Provider<NetworkStateNotifier> sourceProvider;
    public final Provider<ActionQueue> queueProvider;

    public ScopedProviderFactory(ApiModule row, Provider<NetworkStateNotifier> sourceProvider,
            Provider<ActionQueue> queueProvider) {
        this.row = row;
        this.sourceProvider = sourceProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public ConnectionMonitor get() {
        return provideInstance(row, sourceProvider.get(), queueProvider.get());
    }

    public static ScopedProviderFactory create(ApiModule row,
            Provider<NetworkStateNotifier> sourceProvider, Provider<ActionQueue> queueProvider) {
        return new ScopedProviderFactory(row, sourceProvider, queueProvider);
    }

    /**
     * A null from createTaskDispatcher surfaces here as a NullPointerException instead of reaching
     * callers.
     */
    public static ConnectionMonitor provideInstance(ApiModule row,
            NetworkStateNotifier source, ActionQueue queue) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is handed
        // to the graph.
        return Preconditions.checkNotNullFromProvides(row.createTaskDispatcher(source, queue));
    }
}
