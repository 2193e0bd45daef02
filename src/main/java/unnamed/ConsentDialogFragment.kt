/*
 * Shows a consent page in a dialog and reports a boolean outcome through onResult. newInstance
 * puts the URL in the arguments, and the lazy url reads it back on first use. The page loads
 * hidden behind a progress view until loading finishes. Each navigation is intercepted: a success
 * query parameter ends the flow with its value, other links go to UrlOpener, and cancelling the
 * dialog reports false.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltevio.access.R
import com.seltevio.access.ui.common.FixedOrientationDialogFragment
import com.seltevio.access.utils.PLog

/**
 * Dialog fragment that shows a consent page in a web view.
 *
 * The page address is passed in the arguments, see [newInstance].
 */
class ConsentDialogFragment : FixedOrientationDialogFragment() {

    companion object {
        val TAG = "ConsentDialog"
        val KEY_URL = "${TAG}.KEY_URL"

        @JvmStatic
        fun newInstance(url: String): ConsentDialogFragment = ConsentDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
            }
        }
    }

    /**
     * Callback that is executed with the result of the consent page,
     * or with `false` when the dialog is cancelled.
     */
    var onResult: (Boolean) -> Unit = NoOpConsentCallback
    private val webView by lazySubview<WebView>(R.id.view_consent)
    private val progressView by lazySubview<View>(R.id.view_progress_container)
    /**
     * Parsed on first access; requireArguments throws if the fragment has no arguments, for
     * example when it was not built through newInstance.
     */
    private val url by lazy { Uri.parse(requireArguments().getString(KEY_URL)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the no-title style and the
        // consent theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.PrlTheme_ConsentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_consent, container, false)

    override fun onDestroyView() {
        PLog.i(TAG, "onDestroyView")
        super.onDestroyView()

        // Unload webview
        webView.stopLoading()
        webView.visibility = View.INVISIBLE
    }

    override fun onStart() {
        super.onStart()
        context?.apply {
            // Reads two layout dimensions from the dialog's theme attributes and applies them to
            // the window, using WRAP_CONTENT when an attribute is missing; the typed array is
            // recycled even if reading fails.
            with(obtainStyledAttributes(null, Styleables.PaxDialog, 0, this@ConsentDialogFragment.theme)) {
                try {
                    val dialogWidth = getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val dialogHeight = getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog?.window?.setLayout(dialogWidth, dialogHeight)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onResult(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PLog.i(TAG, "onViewCreated")
        webView.webViewClient = ConsentWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.setSaveFormDataCompat(false)
        webView.loadUrl(url.toString())
        // Stays hidden until onPageFinished, so the user sees the progress view instead of a
        // partly loaded page.
        webView.visibility = View.INVISIBLE
        progressView.visibility = View.VISIBLE
    }

    private inner class ConsentWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
                webView: WebView, request: WebResourceRequest): Boolean {
            return handleRedirect(request.url)
        }

        private fun handleRedirect(url: Uri): Boolean {
            PLog.i(TAG, "shouldOverrideUrlLoadingCompat: $url")
            // A link with success=true reports true, and success=false or any other non-empty
            // value reports false. A missing or empty parameter opens the link externally instead.
            // Returning true in every case stops the web view from following the link.
            return with(url.getQueryParameter("success")) {
                if (isNullOrEmpty()) {
                    UrlOpener.openUrl(context, "$url")
                    true
                } else {
                    onResult(this == "true")
                    true
                }
            }
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            PLog.i(TAG, "onPageFinished: $url")
            super.onPageFinished(webView, url)
            progressView.visibility = View.GONE
            this@ConsentDialogFragment.webView.visibility = View.VISIBLE
        }
    }
}
