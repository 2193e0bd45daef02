package unnamed

/**
 * Makes the injector of the sign-in form: it gives the form and its view model what they use,
 * from the app component.
 */
class ResolverFactory private constructor() : ElementBinder.BinderFactory {

    fun provider(): () -> ElementBinder = { create(ComponentFactory.appComponent()) }

    override fun create(parent: ParentBinder): ElementBinder = SignInBinder(parent)

    private class SignInBinder(private val parent: ParentBinder) : ElementBinder {
        override fun bindHandler(handler: SignInFragment) {
            handler.navigator = parent.activityNavigator()
            handler.preferences = parent.getPreferences()
        }

        override fun bindState(state: SignInViewModel) {
            state.googleSignInApi = GoogleLoginTask(state.appContext)
            state.facebookSignInApi = FacebookLoginTask()
            state.appleSignInApi = AppleSignInHelper()
            state.preferences = parent.getPreferences()
            state.rcc = parent.clientApi()
            state.accountRegistrator = AccountRegistrator(state.rcc)
        }
    }

    companion object {
        @JvmStatic
        val instance = ResolverFactory()
    }
}
