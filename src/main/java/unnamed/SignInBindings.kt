package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.seltevio.access.R
import com.seltevio.pax.ui.untrusteddevice.SingleCharEditText
import com.seltevio.pax.ui.untrusteddevice.SingleCharEditTextGroup

// The view bindings of the sign-in screens (layouts fragment_container, view_signin,
// fragment_signin_confirm_device, fragment_signin_enter_otp, fragment_signin_enter_rescue_code,
// view_signin_header and view_signin_progress), in the form of generated bindings.

private fun <T : View> View.requireChild(id: Int): T = ViewBindings.findChildViewById(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

private fun inflateLayout(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View {
    val view = inflater.inflate(layout, parent, false)
    if (attachToParent) parent!!.addView(view)
    return view
}

class FragmentContainerBinding(val root: FrameLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentContainerBinding(inflateLayout(inflater, R.layout.fragment_container, parent, attachToParent) as FrameLayout)
    }
}

class ViewSigninBinding(
    val root: LinearLayout,
    val emailInput: TextInputEditText,
    val passwordInput: TextInputEditText,
    val signinButton: FrameLayout,
    val buttonText: TextView,
    val progressBar: ProgressBar,
    val forgotPasswordButton: TextView,
    val helpButton: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.view_signin, parent, attachToParent))

        @JvmStatic
        fun bind(root: View) = ViewSigninBinding(
            root as LinearLayout,
            root.requireChild(R.id.view_signin_email),
            root.requireChild(R.id.view_signin_password),
            root.requireChild(R.id.view_signin_button),
            root.requireChild(R.id.view_signin_button_text),
            root.requireChild(R.id.view_signin_button_progress),
            root.requireChild(R.id.view_signin_forgot_password),
            root.requireChild(R.id.view_signin_feedback)
        )
    }
}

class FragmentSigninConfirmDeviceBinding(
    val root: LinearLayout,
    val messageText: TextView,
    val resendButton: Button,
    val backButton: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSigninConfirmDeviceBinding {
            val root = inflateLayout(inflater, R.layout.fragment_signin_confirm_device, parent, attachToParent)
            return FragmentSigninConfirmDeviceBinding(
                root as LinearLayout,
                root.requireChild(R.id.view_confirm_device_message),
                root.requireChild(R.id.view_confirm_device_resend),
                root.requireChild(R.id.view_confirm_device_back)
            )
        }
    }
}

class FragmentSigninEnterOtpBinding(
    val root: LinearLayout,
    val codeGroup: SingleCharEditTextGroup,
    val codeField: SingleCharEditText,
    val instructionsButton: TextView,
    val helpButton: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSigninEnterOtpBinding {
            val root = inflateLayout(inflater, R.layout.fragment_signin_enter_otp, parent, attachToParent)
            return FragmentSigninEnterOtpBinding(
                root as LinearLayout,
                root.requireChild(R.id.view_otp_code_group),
                root.requireChild(R.id.view_otp_code_field),
                root.requireChild(R.id.view_otp_instructions),
                root.requireChild(R.id.view_otp_help)
            )
        }
    }
}

class FragmentSigninEnterRescueCodeBinding(
    val root: LinearLayout,
    val codeGroup: SingleCharEditTextGroup,
    val codeField: SingleCharEditText,
    val cantUseButton: TextView,
    val helpButton: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSigninEnterRescueCodeBinding {
            val root = inflateLayout(inflater, R.layout.fragment_signin_enter_rescue_code, parent, attachToParent)
            return FragmentSigninEnterRescueCodeBinding(
                root as LinearLayout,
                root.requireChild(R.id.view_rescue_code_group),
                root.requireChild(R.id.view_rescue_code_field),
                root.requireChild(R.id.view_rescue_code_cant_use),
                root.requireChild(R.id.view_rescue_code_help)
            )
        }
    }
}

class ViewSigninHeaderBinding(val root: View, val titleText: TextView, val closeButton: TextView) {
    companion object {
        /**
         * Binds the header included in the given screen.
         */
        @JvmStatic
        fun bind(screen: View) = ViewSigninHeaderBinding(
            screen,
            screen.requireChild(R.id.view_signin_header_title),
            screen.requireChild(R.id.view_signin_header_close)
        )
    }
}

class ViewSigninProgressBinding(val root: View, val progressBar: ProgressBar, val messageText: TextView, val errorView: ImageView) {
    companion object {
        /**
         * Binds the progress line included in the given screen.
         */
        @JvmStatic
        fun bind(screen: View) = ViewSigninProgressBinding(
            screen,
            screen.requireChild(R.id.view_signin_progress_bar),
            screen.requireChild(R.id.view_signin_progress_message),
            screen.requireChild(R.id.view_signin_progress_error)
        )
    }
}
