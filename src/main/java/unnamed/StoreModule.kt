/*
 * Exposes the given ActivityDelegateFactoryImpl unchanged as an ActivityDelegateFactory.
 */
package unnamed

class StoreModule {

    fun bindMainMenuStore(
        appStoreFactory: ActivityDelegateFactoryImpl
    ): ActivityDelegateFactory = appStoreFactory
}
