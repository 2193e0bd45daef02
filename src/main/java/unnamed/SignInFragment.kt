/*
 * Shows a dialog for signing in or registering. It renders a view model shared with the activity
 * across four screens stacked in one container: the tabbed form pager, confirm-device,
 * one-time-password entry and rescue-code entry. Clicks, keystrokes and lifecycle moments go to
 * the view model only as events. Collected state goes to renderState, which fills the widgets for
 * the current step and then calls updateViewVisibility to pick the visible screen, sliding between
 * screens through animateSlide. One-shot effects go to handleEffect, which calls the listener, the
 * navigator or an error dialog. The currentAnimator field ties animateSlide and
 * updateViewVisibility together, and isInBackground is kept across recreation and reported on
 * every start.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.seltevio.access.R
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.common.FixedOrientationDialogFragment
import com.seltevio.access.ui.common.TwoFactorType
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.access.utils.kotlin.android.ViewLifecycleAwareProperty
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import com.seltevio.pax.ui.signin.SigninActivity
import com.seltevio.pax.ui.untrusteddevice.SingleCharEditTextGroup

import javax.inject.Inject

import unnamed.SignInViewModel.SignInEffect
import unnamed.SignInViewModel.SignInEvent
import unnamed.SignInViewModel.SignInState
import unnamed.SignInViewModel.SignInStep

/**
 * Also acts as RetryDialogFragment's listener: onRetry turns a retry into a
 * RetryLoginButtonClicked event carrying this fragment.
 */
class SignInFragment : FixedOrientationDialogFragment(), RetryDialogFragment.RetryListener {
    /**
     * Holds the argument keys and the factory that packs them. onCreate unpacks them only on the
     * fragment's first creation.
     */
    companion object FACTORY {
        /**
         * Creates a new [SignInFragment] instance initialized with given [authInfo].
         *
         * @param authInfo auth info
         * @param currentPage index of the page to open
         */
        fun newInstance(authInfo: PaxAuthInfo, currentPage: Int) = SignInFragment().apply {
            // These arguments are replayed to the view model as events in onCreate, and only when
            // there is no saved instance state.
            arguments = Bundle().apply {
                // The protobuf message is wrapped in ParcelableProtobuffer so it can live in a
                // Bundle, and onCreate reads it back with getParcelableProtobuffer.
                putParcelable(KEY_AUTH_INFO, ParcelableProtobuffer(authInfo))
                putInt(KEY_CURRENT_PAGE, currentPage)
            }
        }

        /**
         * Argument keys are prefixed with the class name.
         */
        private const val KEY_AUTH_INFO = "SignInFragment.KEY_AUTH_INFO"
        private const val KEY_CURRENT_PAGE = "SignInFragment.KEY_CURRENT_PAGE"

        /**
         * Saved-state key under which onSaveInstanceState stores isInBackground and onCreate reads
         * it back.
         */
        private const val KEY_IS_IN_BACKGROUND = "SignInFragment.KEY_IS_IN_BACKGROUND"

        private const val TAG = "SignInFragment"

        /** The pages of the form, in the pager's order. */
        const val RegisterTab = 0
        /**
         * Matches the sign-in page's index in pagerItems. The social click handlers compare
         * currentPageIndex with 1 to choose the login rather than the register analytics event.
         */
        const val LoginTab = 1
    }

    /**
     * Receives success and cancellation. While it is null, the DismissScreen, ReadyToOpenContext
     * and ShowLoginSuccess effects and onCancel notify nobody.
     */
    var callbacks: SignInListener? = null

    /**
     * Scoped to the activity, so state and pending events outlive this fragment's recreation. That
     * is why onCreate does not replay the arguments after a restore.
     */
    private val viewModel by activityViewModels<SignInViewModel>()

    /**
     * Set only in onCreateView, together with every other binding below. It is publicly readable
     * but privately settable.
     */
    var mainBinding by ViewLifecycleAwareProperty<SigninFragmentBinding>()
        private set
    /**
     * Each screen's header and progress bindings are bound to that same screen's root, so they
     * refer to views inside that screen's layout.
     */
    private var confirmDeviceBinding by ViewLifecycleAwareProperty<FragmentSigninConfirmDeviceBinding>()
    private var confirmDeviceHeaderBinding by ViewLifecycleAwareProperty<ViewSigninHeaderBinding>()
    private var confirmDeviceProgressBinding by ViewLifecycleAwareProperty<ViewSigninProgressBinding>()
    private var enterOtpBinding by ViewLifecycleAwareProperty<FragmentSigninEnterOtpBinding>()
    private var enterOtpHeaderBinding by ViewLifecycleAwareProperty<ViewSigninHeaderBinding>()
    private var enterOtpProgressBinding by ViewLifecycleAwareProperty<ViewSigninProgressBinding>()
    private var enterRescueCodeBinding by ViewLifecycleAwareProperty<FragmentSigninEnterRescueCodeBinding>()
    private var enterRescueCodeHeaderBinding by ViewLifecycleAwareProperty<ViewSigninHeaderBinding>()
    private var enterRescueCodeProgressBinding by ViewLifecycleAwareProperty<ViewSigninProgressBinding>()
    private var registerBinding by ViewLifecycleAwareProperty<RegisterViewBinding>()
    private var signinBinding by ViewLifecycleAwareProperty<ViewSigninBinding>()

    /**
     * Index 0 is the register page and index 1 the sign-in page, following the order of
     * pagerItems.
     */
    private val currentPageIndex: Int
        get() = mainBinding.signinPager.currentItem

    /**
     * Only the idle and registering steps count as editable form steps. While logging in,
     * submitting or on any device-check screen, updateViewVisibility locks the tabs, paging and
     * submit buttons.
     */
    private fun isFormStep(state: SignInState) = state.step.let { step ->
        step is SignInStep.IdleStep || step is SignInStep.RegisteringStep
    }

    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * Created in onViewCreated. Every help button goes through showHelp to its openHelp.
     */
    private var feedbackHelper by ViewLifecycleAwareProperty<ServerListHelper>()

    /**
     * Restored from saved state in onCreate, rewritten in onSaveInstanceState and sent with
     * FragmentStarted from onStart.
     */
    private var isInBackground = false

    @Inject
    lateinit var preferences: Preferences

    /**
     * Non-null only while a slide animation runs. updateViewVisibility skips its static visibility
     * assignment while this is set, and the animation's end listener clears it.
     */
    private var currentAnimator: Animator? = null

    /**
     * Locks the dialog to portrait orientation.
     */
    override fun getScreenOrientation(): Int = Configuration.ORIENTATION_PORTRAIT

    init {
        // render the state and handle the one-shot effects of the shared view model
        val ls = lifecycleScope
        // State is rendered only from STARTED, after onCreateView has set every binding
        // renderState touches. launchWhenStarted suspends collection while the fragment is
        // stopped.
        ls.launchWhenStarted {
            viewModel.state.collect(::renderState)
        }
        // Effects are collected from CREATED onward, earlier than state. Their handlers use the
        // activity, context, dialog and fragment manager, not the view bindings.
        ls.launchWhenCreated {
            viewModel.effectFlow.collect(::handleEffect)
        }
    }

    /**
     * Back is routed to the view model, which walks back through the steps or closes the form,
     * instead of dismissing the dialog directly.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The dialog uses the theme set by setStyle in onCreate.
        return object : AppCompatDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // super is not called, so the back key never dismisses the dialog by itself.
                // Closing happens only through the CloseScreen effect, whose cancel then reaches
                // onCancel.
                viewModel.sendEvent(SignInEvent.BackPressed)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PLog.i(TAG, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // The request codes come from the NeedToPickGoogleAccount and ShowExternalScreenForResult
        // effects. The context is passed along so the view model can handle the result.
        viewModel.sendEvent(SignInEvent.ActivityResultReceived(requireContext(), requestCode, resultCode, data))
    }

    /**
     * Requires the host context to be a SigninActivity. The fragment is bound as the resolver's
     * handler on every call, but the view model is bound as its state only while the view model
     * has no remote client.
     */
    override fun onInitialize() {
        val resolver = (context as SigninActivity).resolver
        resolver.bindHandler(this)
        if (!viewModel.hasRemoteClient)
            resolver.bindState(viewModel)
    }

    //region PurePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives the view model a reference to this fragment on every attach, including after
        // recreation.
        viewModel.sendEvent(SignInEvent.ParentFragmentAttached(this))
    }

    override fun onCreate(bundle: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(bundle)
        // Must run before the dialog is created, because onCreateDialog and the PaxDialog
        // attribute lookup in onStart both read this theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PrlTheme_SigninDialog)

        // The bundle is null only on first creation, so the auth info and starting tab are sent
        // once. After a restore, only the background flag comes back.
        if (bundle == null) {
            val arguments = requireArguments()
            val authInfo = arguments.getParcelableProtobuffer<PaxAuthInfo>(KEY_AUTH_INFO)
            viewModel.sendEvent(SignInEvent.AuthInfoLoaded(authInfo))
            // A missing page argument defaults to 1, the sign-in tab.
            val currentPage = arguments.getInt(KEY_CURRENT_PAGE, 1)
            viewModel.sendEvent(SignInEvent.TabSelected(currentPage))
        } else
            isInBackground = bundle.getBoolean(KEY_IS_IN_BACKGROUND)
    }
    //endregion

    //region RetryListener

    override fun onRetry(dialog: RetryDialogFragment) =
        viewModel.sendEvent(SignInEvent.RetryLoginButtonClicked(this))
    //endregion

    //region View
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Builds all four screens into one container. updateViewVisibility later shows exactly one
        // of their roots, or two during a slide.
        PLog.i(TAG, "onCreateView")
        // Read once per view creation, so a preference change shows only when the view is next
        // created.
        val isFeedbackButtonShown = !preferences.isFeedbackButtonHidden

        // all screens share one container, only one of them is visible at a time
        val container = FragmentContainerBinding.inflate(inflater, group, /* attachToParent= */false)

        // Attached directly into the container; its root is the main form screen that
        // updateViewVisibility toggles.
        mainBinding =
            SigninFragmentBinding.inflate(inflater, container.root, /* attachToParent= */true)

        // The confirm-device screen is also attached to the container. Its back, resend and close
        // buttons map to three different events.
        confirmDeviceBinding =
            FragmentSigninConfirmDeviceBinding.inflate(inflater, container.root, /* attachToParent= */true)
        // The header and progress bindings attach to views inside this screen's root rather than
        // inflating new views.
        confirmDeviceHeaderBinding = ViewSigninHeaderBinding.bind(confirmDeviceBinding.root)
        confirmDeviceProgressBinding = ViewSigninProgressBinding.bind(confirmDeviceBinding.root)
        confirmDeviceBinding.backButton.setOnClickListener(::onConfirmBackClick)
        confirmDeviceBinding.resendButton.setOnClickListener(::onConfirmResendClick)
        confirmDeviceHeaderBinding.closeButton.setOnClickListener(::onConfirmCloseClick)

        enterOtpBinding =
            FragmentSigninEnterOtpBinding.inflate(inflater, container.root, /* attachToParent= */true)
        enterOtpHeaderBinding = ViewSigninHeaderBinding.bind(enterOtpBinding.root)
        enterOtpProgressBinding = ViewSigninProgressBinding.bind(enterOtpBinding.root)
        // Fires once every cell of the code group is filled, and the whole code is sent as one
        // OneTimePasswordEntered event.
        enterOtpBinding.codeGroup.listener = object : SingleCharEditTextGroup.GroupListener {
            override fun onGroupComplete(view: SingleCharEditTextGroup, text: String) =
                viewModel.sendEvent(SignInEvent.OneTimePasswordEntered(text))
        }
        // Sends the same InstructionsRequested event as the confirm screen's resend button.
        enterOtpBinding.instructionsButton.setOnClickListener(::onEnterOtpBackClick)
        enterOtpBinding.helpButton.setOnClickListener(::onEnterOtpHelpClick)
        enterOtpHeaderBinding.titleText.setText(R.string.untrusted_device_enter_otp_title)
        enterOtpHeaderBinding.closeButton.setOnClickListener(::onEnterOtpCloseClick)

        enterRescueCodeBinding =
            FragmentSigninEnterRescueCodeBinding.inflate(inflater, container.root, /* attachToParent= */true)
        enterRescueCodeHeaderBinding = ViewSigninHeaderBinding.bind(enterRescueCodeBinding.root)
        enterRescueCodeProgressBinding = ViewSigninProgressBinding.bind(enterRescueCodeBinding.root)
        // Like the OTP screen, a completed group sends the entered rescue code as a single event.
        enterRescueCodeBinding.codeGroup.listener = object : SingleCharEditTextGroup.GroupListener {
            override fun onGroupComplete(view: SingleCharEditTextGroup, text: String) =
                viewModel.sendEvent(SignInEvent.RescueCodeEntered(text))
        }
        enterRescueCodeBinding.cantUseButton.setOnClickListener(::onCantUseRescueCodesClick)
        enterRescueCodeBinding.helpButton.setOnClickListener(::onRescueCodeHelpClick) // help
        enterRescueCodeHeaderBinding.titleText.setText(R.string.untrusted_device_enter_rescue_code_title)
        enterRescueCodeHeaderBinding.closeButton.setOnClickListener(::onRescueCodeCloseClick) // close

        //region Main page
        val mainPage = container.root
            // social auth buttons
        mainBinding.googleSigninButton.setOnClickListener(::onGoogleSignInClick)
            mainBinding.facebookSigninButton.setOnClickListener(::onFacebookSignInClick)
            mainBinding.appleSigninButton.setOnClickListener(::onAppleSignInClick)
        //endregion

        //region Register form
        registerBinding = RegisterViewBinding.inflate(inflater, group, /* attachToParent= */false)
        // This root is later wrapped in a ScrollView to become pager page 0.
        val registerPage = registerBinding.root
        // Every edit sends the full current text. The value lives in view model state, and
        // renderState writes it back into the fields.
        registerBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                viewModel.sendEvent(SignInEvent.NameEntered(s.toString()))

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Both forms' email fields send EmailEntered, and both password fields send
        // PasswordEntered. The two forms therefore share one email and password in state, and
        // renderState copies them into both forms.
        registerBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                viewModel.sendEvent(SignInEvent.EmailEntered(s.toString()))

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        registerBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                viewModel.sendEvent(SignInEvent.PasswordEntered(s.toString()))

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The keyboard's done action on the password field submits registration exactly like the
        // register button, including the same analytics event.
        registerBinding.passwordInput.doOnActionDone {
            Analytics.instance.logEvent(AnalyticsEvent.LOGIN_SCREEN_CREATING_ACCOUNT)
            viewModel.sendEvent(SignInEvent.RegisterSubmitted)
        }
        registerBinding.registerButton.setOnClickListener(::onCreateAccountClick)
        // The agreement text gets a link span that opens the terms through onTermsClick.
        ViewUtils.setLinkText(registerBinding.agreeText, R.string.view_register_agree, ::onTermsClick)
        // Hidden with GONE, not INVISIBLE, so the layout closes the gap when the preference hides
        // feedback.
        registerBinding.feedbackText.visibility = visibleOrGone(isFeedbackButtonShown)

        registerBinding.feedbackText.setOnClickListener(::onHelpClick)
        //endregion

        //region Sign in form
        signinBinding = ViewSigninBinding.inflate(inflater, group, /* attachToParent= */false)
        // Sign-in fields feed the same EmailEntered and PasswordEntered events as the register
        // form.
        signinBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                viewModel.sendEvent(SignInEvent.EmailEntered(s.toString()))

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        signinBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                viewModel.sendEvent(SignInEvent.PasswordEntered(s.toString()))

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The keyboard's done action mirrors onSigninButtonClick, with the same analytics event
        // and the same LoginSubmitted event.
        signinBinding.passwordInput.doOnActionDone {
            Analytics.instance.logEvent(AnalyticsEvent.LOGIN_SCREEN_SIGN_IN_BUTTON_CLICKED)
            viewModel.sendEvent(SignInEvent.LoginSubmitted)
        }
        signinBinding.signinButton.setOnClickListener(::onSigninButtonClick)
        signinBinding.forgotPasswordButton.setOnClickListener(::onForgotPasswordClick)
        // Uses the same feedback preference as the register form's feedback text.
        signinBinding.helpButton.visibility = visibleOrGone(isFeedbackButtonShown)
        signinBinding.helpButton.setOnClickListener(::onSigninHelpClick)
        val signinPage = signinBinding.root
        //endregion

        //region Pager
        val registerPager = ScrollView(mainPage.context).apply { addView(registerPage) }
        // Each form is wrapped in its own ScrollView so a long form can scroll within its page.
        val signinPager = ScrollView(mainPage.context).apply { addView(signinPage) }
        // The order fixes the indexes: register is 0 and sign in is 1, matching RegisterTab,
        // LoginTab and the checks in renderState and the social handlers.
        val pagerItems = listOf(
            SigninPagerAdapter.Page(registerPager, resources.getString(R.string.fragment_signin_register)),
            SigninPagerAdapter.Page(signinPager, resources.getString(R.string.fragment_signin_signin))
        )
        val pager = mainBinding.signinPager
        pager.adapter = SigninPagerAdapter(pagerItems)
        val indicator = mainBinding.viewTitles
        // The title indicator is linked to the pager, and page changes are observed through the
        // indicator's listener.
        indicator.setPager(com.viewpagerindicator.a(pager))
        indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                PLog.i(TAG, "setCurrentPage: $i")
                // A swipe or tab tap becomes a TabSelected event, and focus is then cleared from
                // the newly selected page.
                viewModel.sendEvent(SignInEvent.TabSelected(i))
                pagerItems[i].view.clearFocus()
            }

            override fun onPageScrolled(i: Int, v: Float, v1: Int) = Unit
            override fun onPageScrollStateChanged(i: Int) = Unit
        })
        //endregion
        if (!DeviceChecks.isSupported(requireActivity())) {
            // The Google button is removed from the layout when DeviceChecks.isSupported reports
            // false for this activity.
            mainBinding.googleSigninButton.visibility = GONE
        }

        // Returns the container, not mainBinding.root. The main form root is just one of the
        // stacked children whose visibility is switched.
        return container.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The host activity must be a BaseActivity for the help helper to be built.
        val reportProvider = ReportInfoProvider(activity)
        feedbackHelper = ServerListHelper(activity as BaseActivity, null, reportProvider, StartPoint.LOGIN_SCREEN)
    }

    override fun onStart() {
        PLog.i(TAG, "onStart")
        super.onStart()
        // the dialog size is taken from the PaxDialog attributes of the dialog theme
        val attributes = requireActivity().obtainStyledAttributes(null, R.styleable.PaxDialog, 0, theme)
        // The defaults are full width and wrap-content height.
        val width = attributes.getLayoutDimension(R.styleable.PaxDialog_dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        // Without the PaxDialog attributes in the theme, the dialog falls back to full width and
        // wrap-content height.
        val height = attributes.getLayoutDimension(R.styleable.PaxDialog_dialogHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        // TypedArray instances must be recycled once read.
        attributes.recycle()
        // Falls back to the activity's window when this fragment has no dialog.
        val window = dialog?.window ?: requireActivity().window
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
        // Syncs screen visibility with the view model's current state before the state collector
        // delivers its first render after STARTED.
        updateViewVisibility()
        // Sent on every start, so the view model learns whether the last saved state was taken
        // while going to the background.
        viewModel.sendEvent(SignInEvent.FragmentStarted(isInBackground))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        PLog.i(TAG, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
        // A rotation saves false because the activity is changing configurations. Leaving the app
        // saves true, which is kept in the bundle and read back in onCreate.
        isInBackground = !requireActivity().isChangingConfigurations
        outState.putBoolean(KEY_IS_IN_BACKGROUND, isInBackground)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached when the dialog is cancelled, including the cancel issued by the CloseScreen
        // effect, and reported to the listener as a cancelled sign-in.
        callbacks?.onSignInCancelled(this)
    }

    /**
     * Public entry point for starting the device-confirmation flow from outside. The view model
     * switches steps, and renderState then shows the matching screen.
     */
    fun startConfirmation(confirmMethod: TwoFactorType, userEmail: String) {
        viewModel.sendEvent(SignInEvent.UntrustedDeviceDetected(confirmMethod, userEmail))
    }

    /**
     * Every help button on every screen funnels through this one helper call.
     */
    private fun showHelp() = feedbackHelper.openHelp()

    override fun onDestroyView() {
        PLog.i(TAG, "onDestroyView")
        super.onDestroyView()
    }
    //endregion

    private fun handleEffect(e: SignInEffect) {
        // DismissScreen and ShowLoginSuccess both report success without auth info, while
        // ReadyToOpenContext passes its authInfo. Both for-result launches return through
        // onActivityResult. ShowSignedIn shows the retry dialog, whose retry comes back through
        // onRetry.
        when (e) {
            is SignInEffect.CloseScreen ->
                dialog?.cancel()
            is SignInEffect.DismissScreen ->
                callbacks?.onSignInSucceeded(this)
            is SignInEffect.NeedToPickGoogleAccount ->
                navigator.startActivityForResult(this, e.intent, e.requestCode)
            is SignInEffect.ReadyToOpenContext ->
                callbacks?.onSignInSucceeded(this, e.authInfo)
            is SignInEffect.ShowCustomErrorDialog ->
                e.dialogProvider.invoke(requireActivity())?.show()
            is SignInEffect.ShowErrorDialogByCode ->
                UserMessageUtils.showErrorDialog(activity, parentFragmentManager, e.email, e.errorCode)
            is SignInEffect.ShowExternalScreenForResult ->
                navigator.startActivityForResult(this, e.intent, e.requestCode)
            is SignInEffect.ShowExternalUrlScreen ->
                navigator.openUrl(requireContext(), e.url)
            is SignInEffect.ShowLoginSuccess ->
                callbacks?.onSignInSucceeded(this)
            is SignInEffect.ShowMessage ->
                UserMessageUtils.showLongToast(requireContext(), e.messageId)
            is SignInEffect.ShowNoEmailErrorDialog ->
                showSocialAuthError(e.authType)
            is SignInEffect.ShowSignedIn ->
                RetryDialogFragment().show(parentFragmentManager, null)
            else ->
                TODO("Unknown effect $e")
        }
    }

    /**
     * Fills the widgets of the screen that belongs to the current step, leaving other screens
     * untouched, and always finishes with updateViewVisibility.
     */
    private fun renderState(state: SignInState) {
        PLog.i(TAG, "state: ${state.step}")

        val step = state.step
        if (step is SignInStep.IdleStep) {
            // The idle and logging-in steps force the sign-in page. The registering,
            // register-submitted and finished steps force the register page.
            mainBinding.signinPager.currentItem = 1
            signinBinding.emailInput.setTextIfRequired(state.email)
            signinBinding.passwordInput.setTextIfRequired(state.password)
            registerBinding.emailInput.setTextIfRequired(state.email)
            registerBinding.passwordInput.setTextIfRequired(state.password)
            // Restores the submit label in case a previous LoggingInStep changed it.
            signinBinding.buttonText.setTextIfRequired(getString(R.string.view_signin_submit))
        } else if (step is SignInStep.LoggingInStep) {
            mainBinding.signinPager.currentItem = 1
            signinBinding.buttonText.setTextIfRequired(getString(R.string.view_signin_signing_in))
        } else if (step is SignInStep.RegisteringStep) {
            mainBinding.signinPager.currentItem = 0
            signinBinding.emailInput.setTextIfRequired(state.email)
            signinBinding.passwordInput.setTextIfRequired(state.password)
            registerBinding.nameInput.setTextIfRequired(state.name)
            registerBinding.emailInput.setTextIfRequired(state.email)
            registerBinding.passwordInput.setTextIfRequired(state.password)
            registerBinding.buttonText.setTextIfRequired(getString(R.string.view_register_submit))
        } else if (step is SignInStep.RegisterSubmittedStep || step is SignInStep.FinishedStep) {
            mainBinding.signinPager.currentItem = 0
            // The finished step stays on the register page but shows the signing-in label; only
            // the register-submitted step shows the registering label.
            val isCreatingAccount = step is SignInStep.RegisterSubmittedStep
            registerBinding.buttonText.setTextIfRequired(
                getString(if (isCreatingAccount) R.string.view_register_registering else R.string.view_register_signing_in))
        } else if (step is SignInStep.ConfirmDeviceNeededStep) {
            val binding = confirmDeviceBinding
            binding.messageText.text =
                getString(R.string.untrusted_device_text, step.userEmail)
            // Re-enables the screen's controls, which WaitingStep disables.
            ViewUtils.setEnabledRecursively(binding.root, true)
            val progress = confirmDeviceProgressBinding
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
            progress.progressBar.visibility = INVISIBLE
            // A non-null error code shows the error view and a message built with the user's
            // email; null hides both.
            if (step.errorCode != null) {
                progress.messageText.text = UserMessageUtils
                    .getErrorMessage(requireContext(), step.userEmail, step.errorCode)
                progress.messageText.visibility = VISIBLE
                progress.errorView.visibility = VISIBLE
            } else {
                progress.messageText.visibility = GONE
                progress.errorView.visibility = GONE
            }
        } else if (step is SignInStep.WaitingStep) {
            // All controls stay disabled until the view model leaves the waiting step.
            ViewUtils.setEnabledRecursively(confirmDeviceBinding.root, false)
            val progress = confirmDeviceProgressBinding
            progress.progressBar.visibility = VISIBLE
            progress.errorView.visibility = GONE
            progress.messageText.text = getString(R.string.dialog_verifying)
            progress.messageText.visibility = VISIBLE
        } else if (step is SignInStep.EnteringOneTimePasswordStep) {
            val binding = enterOtpBinding
            ViewUtils.setEnabledRecursively(binding.root, true)
            // Focus moves to the code field each time this step renders, including after an error.
            binding.codeField.requestFocus()
            val progress = enterOtpProgressBinding
            progress.progressBar.visibility = INVISIBLE
            if (step.errorCode != null) {
                // One specific error code gets the dedicated invalid-code string; any other code
                // gets the generic message with an empty email.
                progress.messageText.text = if (step.errorCode == -2147192826)
                    getString(R.string.untrusted_device_invalid_otp)
                else
                    UserMessageUtils.getErrorMessage(requireContext(), "", step.errorCode)
                progress.messageText.visibility = VISIBLE
                progress.errorView.visibility = VISIBLE
            } else {
                progress.messageText.visibility = GONE
                progress.errorView.visibility = GONE
            }
        } else if (step is SignInStep.VerifyingOneTimePasswordStep) {
            // Locks the OTP screen while verifying; EnteringOneTimePasswordStep re-enables it.
            ViewUtils.setEnabledRecursively(enterOtpBinding.root, false)
            val progress = enterOtpProgressBinding
            progress.progressBar.visibility = VISIBLE
            progress.messageText.setText(R.string.dialog_verifying)
            progress.messageText.visibility = VISIBLE
            progress.errorView.visibility = GONE
        } else if (step is SignInStep.EnteringRescueCodeStep) {
            val binding = enterRescueCodeBinding
            ViewUtils.setEnabledRecursively(binding.root, true)
            // Same pattern as the OTP screen: enable the controls, focus the field, and show or
            // hide the error from errorCode.
            binding.codeField.requestFocus()
            val progress = enterRescueCodeProgressBinding
            progress.progressBar.visibility = INVISIBLE
            if (step.errorCode != null) {
                // The same specific code maps to the invalid-rescue-code string here.
                progress.messageText.text = if (step.errorCode == -2147192826)
                    getString(R.string.untrusted_device_invalid_rescue_code)
                else
                    UserMessageUtils.getErrorMessage(requireContext(), "", step.errorCode)
                progress.messageText.visibility = VISIBLE
                progress.errorView.visibility = VISIBLE
            } else {
                progress.messageText.visibility = GONE
                progress.errorView.visibility = GONE
            }
        } else if (step is SignInStep.VerifyingRescueCodeStep) {
            // Locks the rescue-code screen until verification produces a new step.
            ViewUtils.setEnabledRecursively(enterRescueCodeBinding.root, false)
            val progress = enterRescueCodeProgressBinding
            progress.progressBar.visibility = VISIBLE
            progress.messageText.setText(R.string.dialog_verifying)
            progress.messageText.visibility = VISIBLE
            progress.errorView.visibility = GONE
        }
        else if (step is SignInStep.SocialAuthStep) {
            // no UI changes needed for this step
        }
        else
            TODO("Unknown step $step")

        // Runs for every step, including SocialAuthStep, which changes no widgets above.
        updateViewVisibility()
    }

    /**
     * Reads viewModel.uiState directly instead of a passed state, because onStart and the
     * animation end listener also call it. It picks the visible screen and then updates the form
     * controls.
     */
    private fun updateViewVisibility() {
        val state = viewModel.uiState
        val isShowingConfirmDevice = state.step.let { step ->
            step is SignInStep.ConfirmDeviceNeededStep || step is SignInStep.WaitingStep }
        val isShowingEnterOtp = state.step.let { step ->
            step is SignInStep.EnteringOneTimePasswordStep || step is SignInStep.VerifyingOneTimePasswordStep }
        val isShowingEnterRescueCode = state.step.let { step ->
            step is SignInStep.EnteringRescueCodeStep || step is SignInStep.VerifyingRescueCodeStep }
        // Every step outside the three device-check screens, including logging in, social auth and
        // finished, shows the main form.
        val isShowingForm = !(isShowingConfirmDevice || isShowingEnterOtp || isShowingEnterRescueCode)

        // show animated views
        val oldConfirmDeviceView = confirmDeviceBinding.root
        val oldEnterOtpView = enterOtpBinding.root
        val oldEnterRescueCodeView = enterRescueCodeBinding.root
        val oldMainView = mainBinding.root
        // The first matching branch wins, and only main↔confirm, main↔OTP and OTP↔rescue are
        // animated. Going from Idle to ConfirmDeviceNeeded slides confirm in from the right. Going
        // from confirm to OTP matches no slide and falls to the static branch.
        when {
            // add animated Confirm Device view
            isShowingConfirmDevice && oldConfirmDeviceView.visibility != VISIBLE && oldMainView.visibility == VISIBLE -> {
                animateSlide(oldConfirmDeviceView, oldMainView, isLeft = false)
            }
            // remove animated Confirm Device view
            isShowingForm && oldMainView.visibility != VISIBLE && oldConfirmDeviceView.visibility == VISIBLE -> {
                animateSlide(oldMainView, oldConfirmDeviceView, isLeft = true)
            }
            // add animated Enter OTP view
            isShowingEnterOtp && oldEnterOtpView.visibility != VISIBLE && oldMainView.visibility == VISIBLE -> {
                animateSlide(oldEnterOtpView, oldMainView, isLeft = false)
            }
            // remove animated Enter OTP view
            isShowingForm && oldMainView.visibility != VISIBLE && oldEnterOtpView.visibility == VISIBLE -> {
                animateSlide(oldMainView, oldEnterOtpView, isLeft = true)
            }
            // add animated Enter Rescue Code view
            isShowingEnterRescueCode && oldEnterRescueCodeView.visibility != VISIBLE && oldEnterOtpView.visibility == VISIBLE -> {
                animateSlide(oldEnterRescueCodeView, oldEnterOtpView, isLeft = false)
            }
            // remove animated Enter Rescue Code view
            isShowingEnterOtp && oldEnterOtpView.visibility != VISIBLE && oldEnterRescueCodeView.visibility == VISIBLE -> {
                animateSlide(oldEnterOtpView, oldEnterRescueCodeView, isLeft = true)
            }
            // static views only
            currentAnimator == null -> {
                oldMainView.visibility = visibleOrInvisible(isShowingForm)
                oldConfirmDeviceView.visibility = visibleOrInvisible(isShowingConfirmDevice)
                oldEnterOtpView.visibility = visibleOrInvisible(isShowingEnterOtp)
                oldEnterRescueCodeView.visibility = visibleOrInvisible(isShowingEnterRescueCode)
            }
        }
        // update view properties
        val formStep = isFormStep(state)
        ViewUtils.setEnabledRecursively(mainBinding.viewTitles, formStep)
        ViewUtils.setEnabledRecursively(mainBinding.signinPager, formStep)
        // Swiping between tabs is allowed only on form steps, so the user cannot change tabs while
        // a request runs.
        mainBinding.signinPager.setPagingEnabled(formStep)
        val step = state.step
        // SocialAuthStep(Google) gives Google, which shows the Google spinner and disables every
        // social button. LoggingInStep is not a form step, so it gives the AuthType that drives
        // both form progress bars. IdleStep gives null, so all social buttons are enabled and no
        // spinner shows.
        val authType = (step as? SignInStep.SocialAuthStep)?.authType
            ?: if (!formStep) PaxAuthInfo.AuthType.Parallels else null
        // Submit buttons also need the state's readiness flags, so incomplete input keeps them
        // disabled even on form steps.
        signinBinding.signinButton.isEnabled = formStep && state.isLoginReady
        signinBinding.progressBar.visibility = visibleOrGone(authType == PaxAuthInfo.AuthType.Parallels)
        registerBinding.registerButton.isEnabled = formStep && state.isRegistrationReady
        registerBinding.progressBar.visibility = visibleOrGone(authType == PaxAuthInfo.AuthType.Parallels)
        mainBinding.googleSigninButton.isEnabled = authType == null
        mainBinding.googleProgress.visibility = visibleOrGone(authType == PaxAuthInfo.AuthType.Google)
        mainBinding.facebookSigninButton.isEnabled = authType == null
        mainBinding.facebookProgress.visibility = visibleOrGone(authType == PaxAuthInfo.AuthType.Facebook)
        mainBinding.appleSigninButton.isEnabled = authType == null
        mainBinding.appleProgress.visibility = visibleOrGone(authType == PaxAuthInfo.AuthType.Apple)
    }

    /**
     * Public entry point for reporting that opening the context failed, together with the
     * connection time and email.
     */
    fun stopSigninAttempt(email: String, connectionTime: Int) {
        PLog.i(TAG, "stopSignin: $connectionTime")
        viewModel.sendEvent(SignInEvent.OpenContextFailed(connectionTime, email))
    }

    /**
     * Shown for the ShowNoEmailErrorDialog effect. Apple gets its own text plus a read-more
     * button, while the other providers get the shared text formatted with the provider's display
     * name.
     */
    private fun showSocialAuthError(authType: PaxAuthInfo.AuthType) {
        val authTypeStringId = getAuthTypeName(authType)
        val builder = AlertDialogFragment.builder(activity)
            .setTitle(R.string.login_error_title)
        if (authType == PaxAuthInfo.AuthType.Apple) {
            builder
                .setMessageResource(R.string.social_error_no_email_text_apple)
                .setPositiveButton(R.string.dialog_read_more, ::onAppleEmailPromptConfirm)
        } else {
            builder
                .setMessage(getString(R.string.social_error_no_email_text, authTypeStringId))
        }
        builder
            .build().show(parentFragmentManager, null)
    }

    /**
     * Accepts only Facebook, Google and Apple; any other auth type throws
     * IllegalArgumentException.
     */
    private fun getAuthTypeName(authType: PaxAuthInfo.AuthType): String {
        return when (authType) {
            PaxAuthInfo.AuthType.Facebook -> getString(R.string.social_facebook)
            PaxAuthInfo.AuthType.Google -> getString(R.string.social_google)
            PaxAuthInfo.AuthType.Apple -> getString(R.string.social_apple)
            else -> throw IllegalArgumentException("Unknown auth type $authType")
        }
    }

    /**
     * Opens the localized read-more page whose address comes from LocalizedStrings.
     */
    private fun onAppleEmailPromptConfirm(di: DialogInterface, i: Int) {
        val link = LocalizedStrings.get("SIWANoEmailJS")
        navigator.openUrl(requireActivity(), link)
    }

    private fun showSocialAccountDeletedError() {
        AlertDialogFragment.builder(activity)
            .setTitle(R.string.login_error_title)
            .setMessageResource(R.string.social_error_account_deleted)
            .build().show(parentFragmentManager, null)
    }

    /**
     * With a 1080 px outgoing width and isLeft false, viewIn starts at +1080 and moves to 0 while
     * viewOut moves from 0 to -1080. With isLeft true the signs flip and the slide runs rightward.
     * The end listener hides viewOut, resets its offset, clears currentAnimator and re-runs
     * updateViewVisibility.
     */
    private fun animateSlide(viewIn: View, viewOut: View, isLeft: Boolean = false) {
        val screenWidth = viewOut.width.toFloat() * if (isLeft) -1 else 1
        // Both views must be visible for the whole slide; viewOut is hidden only when the
        // animation ends.
        viewOut.visibility = VISIBLE
        viewIn.translationX = screenWidth
        viewIn.visibility = VISIBLE

        // Start the animation
        val animatorIn = ObjectAnimator.ofFloat(viewIn, "translationX", 0f)
        val animatorOut = ObjectAnimator.ofFloat(viewOut, "translationX", -screenWidth)
        // Cancelling a running set also runs that set's end listener, which hides and resets its
        // outgoing view before the new set starts.
        currentAnimator?.cancel()
        AnimatorSet().apply {
            // Uses the platform's medium animation time, so the slide follows the system setting.
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = DecelerateInterpolator()
            play(animatorIn).with(animatorOut)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewOut.visibility = INVISIBLE
                    viewOut.translationX = 0f
                    currentAnimator = null
                    updateViewVisibility()
                }
            })
        }.run {
            start()
            // Recorded so updateViewVisibility can skip static visibility changes until this set
            // ends.
            currentAnimator = this
        }
    }

    // region Listeners

    //region Social auth handlers
    private fun onGoogleSignInClick(view: View) {
        // The same button logs a login event on the sign-in tab and a register event on the
        // register tab.
        val loginEvent = if (currentPageIndex == 1)
            AnalyticsEvent.LOGIN_SCREEN_LOGIN_WITH_GOOGLE
        else
            AnalyticsEvent.LOGIN_SCREEN_REGISTER_WITH_GOOGLE
        Analytics.instance.logEvent(loginEvent)
        // The Google event carries a context, while the Facebook and Apple events carry this
        // fragment.
        viewModel.sendEvent(SignInEvent.SignInWithGoogleButtonClicked(requireContext()))
    }

    private fun onFacebookSignInClick(view: View) {
        val loginEvent = if (currentPageIndex == 1)
            AnalyticsEvent.LOGIN_SCREEN_LOGIN_WITH_FACEBOOK
        else
            AnalyticsEvent.LOGIN_SCREEN_REGISTER_WITH_FACEBOOK
        Analytics.instance.logEvent(loginEvent)
        viewModel.sendEvent(SignInEvent.SignInWithFacebookButtonClicked(this))
    }

    private fun onAppleSignInClick(view: View) {
        val loginEvent = if (currentPageIndex == 1)
            AnalyticsEvent.LOGIN_SCREEN_LOGIN_WITH_APPLE
        else
            AnalyticsEvent.LOGIN_SCREEN_REGISTER_WITH_APPLE
        Analytics.instance.logEvent(loginEvent)
        viewModel.sendEvent(SignInEvent.SignInWithAppleButtonClicked(this))
    }
    //endregion

    //region Register form click handlers
    private fun onCreateAccountClick(view: View) {
        // Logs the same analytics event as the keyboard done action on the register password
        // field.
        Analytics.instance.logEvent(AnalyticsEvent.LOGIN_SCREEN_CREATING_ACCOUNT)
        viewModel.sendEvent(SignInEvent.RegisterSubmitted)
    }

    private fun onTermsClick(view: View) {
        Analytics.instance.logEvent(AnalyticsEvent.LOGIN_SCREEN_VIEWING_TERMS)
        // The locale placeholder in the terms address is filled by getLocalizedWebLink before the
        // link is opened.
        val url = RemoteClientCore
            .getLocalizedWebLink("https://www.vendor.example/products/pmobile/pax7-terms-of-use-@LOCALE@")
        UrlOpener.open(context, url)
    }

    private fun onHelpClick(view: View) = showHelp()
    //endregion

    //region Sign in form click handlers
    private fun onSigninButtonClick(view: View) {
        Analytics.instance.logEvent(AnalyticsEvent.LOGIN_SCREEN_SIGN_IN_BUTTON_CLICKED)
        // Logs the same event as the keyboard done action on the sign-in password field.
        viewModel.sendEvent(SignInEvent.LoginSubmitted)
    }

    private fun onForgotPasswordClick(view: View) {
        Analytics.instance.logEvent(AnalyticsEvent.LOGIN_SCREEN_FORGOT_PASSWORD)
        // Password recovery is left to the view model, which may answer with an effect that opens
        // an external screen.
        viewModel.sendEvent(SignInEvent.RestorePasswordClicked)
    }

    private fun onSigninHelpClick(view: View) = showHelp()
    //endregion

    private fun onConfirmBackClick(view: View) = viewModel.sendEvent(SignInEvent.ConfirmDeviceDismissed)
    /**
     * On the confirm screen, back dismisses the confirmation, resend asks for instructions again,
     * and close resets the flow.
     */
    private fun onConfirmResendClick(view: View) = viewModel.sendEvent(SignInEvent.InstructionsRequested)
    private fun onConfirmCloseClick(view: View) = viewModel.sendEvent(SignInEvent.ResetRequested)

    private fun onEnterOtpHelpClick(view: View) = showHelp()
    private fun onEnterOtpCloseClick(view: View) = viewModel.sendEvent(SignInEvent.ResetRequested)
    /**
     * The close buttons on all three device-check screens send ResetRequested, while this
     * instructions button asks for instructions again.
     */
    private fun onEnterOtpBackClick(view: View) = viewModel.sendEvent(SignInEvent.InstructionsRequested)

    /**
     * Leaving the rescue-code screen is decided by the view model, which may move to another step.
     */
    private fun onCantUseRescueCodesClick(view: View) = viewModel.sendEvent(SignInEvent.CantUseRescueCodesClicked)
    private fun onRescueCodeHelpClick(view: View) = showHelp()
    private fun onRescueCodeCloseClick(view: View) = viewModel.sendEvent(SignInEvent.ResetRequested)

    // endregion Listeners

    //region SigninListener
    interface SignInListener {
        /**
         * Called when user successfully signed in.
         */
        fun onSignInSucceeded(fragment: SignInFragment, authInfo: PaxAuthInfo? = null)

        /**
         * Called when the sign-in dialog is cancelled.
         */
        fun onSignInCancelled(fragment: SignInFragment)
    }
    //endregion
}
