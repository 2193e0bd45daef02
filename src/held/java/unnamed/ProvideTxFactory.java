/*
 * Dagger factory that builds a Tx by getting an Input from its provider and passing it to
 * TxModule.provide. Each get() asks the provider again, so nothing is cached here. The static
 * create and provideTx let generated code use the same path without holding an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTxFactory implements Factory<Tx> {
    public final TxModule module;
    public final Provider<Input> inputProvider;

    public ProvideTxFactory(TxModule module, Provider<Input> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    @Override
    public Tx get() {
        return provideTx(module, inputProvider.get());
    }

    public static ProvideTxFactory create(TxModule module, Provider<Input> inputProvider) {
        return new ProvideTxFactory(module, inputProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Tx provideTx(TxModule module, Input input) {
        return Preconditions.checkNotNullFromProvides(module.provide(input));
    }
}
