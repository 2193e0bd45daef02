package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import com.seltevio.siwa.model.SiwaSession

/**
 * Sign in with Apple in a web page: it runs a [SiwaSession] and tells [onResult] of the redirect
 * that ends it, of its error, or (null error) that the user closed it.
 */
class SiwaDialog : DialogFragment() {

    interface Listener {
        fun onSuccess(dialog: SiwaDialog, redirectedUrl: String)

        fun onFailure(dialog: SiwaDialog, e: Throwable?)
    }

    var onResult: Listener? = null

    private lateinit var session: SiwaSession
    private lateinit var webView: WebView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val redirectUrl = args.getString(KEY_REDIRECT_URL)!!
        webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (!url.startsWith(redirectUrl)) return false
                session.finishWithRedirect(url)
                return true
            }
        }
        session = SiwaSessionImpl(SiwaSession.State.Resolving(args.getString(KEY_URL)!!))
        session.stateFlow.subscribe(::render)
        session.start()
        return AppCompatDialog(requireContext(), theme).apply { setContentView(webView) }
    }

    private fun render(state: SiwaSession.State) {
        when (state) {
            is SiwaSession.State.Authorising -> webView.loadUrl(state.url)
            is SiwaSession.State.Succeed -> {
                onResult?.onSuccess(this, state.redirectedUrl)
                dismissAllowingStateLoss()
            }
            is SiwaSession.State.Failed -> {
                onResult?.onFailure(this, state.throwable)
                dismissAllowingStateLoss()
            }
            is SiwaSession.State.Resolving -> Unit
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        session.finishWithError(null)
    }

    companion object {
        private const val KEY_URL = "SiwaDialog.KEY_URL"
        private const val KEY_REDIRECT_URL = "SiwaDialog.KEY_REDIRECT_URL"

        fun create(url: String, redirectUrl: String) = SiwaDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_REDIRECT_URL, redirectUrl)
            }
        }
    }
}
