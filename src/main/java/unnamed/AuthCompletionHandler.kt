/*
 * Any Throwable it is invoked with is passed straight to projector.fail.
 */
package unnamed

class AuthCompletionHandler(private val projector: AuthenticatorBase) : ((Throwable) -> Unit) {
    override operator fun invoke(p1: Throwable) =
        handleFailure(p1)

    fun handleFailure(ex: Throwable) = projector.fail(ex)
}
