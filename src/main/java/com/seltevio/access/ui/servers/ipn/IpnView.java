/*
 * Web-based notification view. It inflates view_ipn, keeps a progress view up until each page
 * finishes, and routes the page's links. After the first page has loaded, clicks open through
 * UrlOpener instead of in the view. Any URL containing the ipn_dont_show_again marker, whether it
 * is the loaded page or a click, is instead reported to the single close listener. JavaScript is
 * enabled and form-data saving is turned off for the embedded WebView.
 */
package com.seltevio.access.ui.servers.ipn;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.seltevio.access.utils.PLog;

import unnamed.LayoutRes;
import unnamed.UrlOpener;
import unnamed.ViewExtensionsKt;
import unnamed.ViewResourceIds;

public class IpnView extends FrameLayout {
    public interface OnCloseAndNotShowAgainListener {
        void onCloseAndNotShowAgain(IpnView view);
    }

    public class IpnWebViewClient extends WebViewClient {
        /**
         * False from each page start until it finishes, which separates loads during a page load
         * from later clicks.
         */
        public boolean pageFinished;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            PLog.i("IpnView", "onPageStarted: " + url);
            super.onPageStarted(view, url, favicon);

            progressView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.INVISIBLE);
            pageFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            PLog.i("IpnView", "onPageFinished: " + url);
            super.onPageFinished(view, url);

            progressView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            pageFinished = true;

            // Covers the marker arriving as the loaded page itself rather than through a click.
            if (url.contains("#ipn_dont_show_again")) {
                notifyClose();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            PLog.i("IpnView", "shouldOverrideUrlLoading: " + url);

            // Loads before the first page has finished stay inside the web view
            if (!pageFinished) {
                return false;
            }

            // Returning true in both branches keeps the web view on its current page.
            if (url.contains("#ipn_dont_show_again")) {
                notifyClose();
            } else {
                UrlOpener.openUrl(getContext(), url);
            }

            return true;
        }
    }

    public final View progressView;
    public final WebView webView;

    public OnCloseAndNotShowAgainListener closeListener;

    {
        // Runs after FrameLayout's constructor and before the constructor body, so getContext is
        // set; the two-argument constructor delegates, so this setup runs once per view.
        LayoutInflater.from(getContext()).inflate(LayoutRes.view_ipn, this, true);
        progressView = findViewById(ViewResourceIds.view_ipn_progress);
        webView = findViewById(ViewResourceIds.view_ipn_web_view);

        WebViewClient webViewClient = createWebViewClient();
        webView.setWebViewClient(webViewClient);

        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        ViewExtensionsKt.setSaveFormDataCompat(webViewSettings, false);
    }

    public IpnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final IpnWebViewClient createWebViewClient() {
        return new IpnWebViewClient();
    }

    public void setOnCloseAndNotShowAgainListener(OnCloseAndNotShowAgainListener listener) {
        this.closeListener = listener;
    }

    /**
     * Does nothing while no listener is set.
     */
    public final void notifyClose() {
        if (closeListener != null) {
            closeListener.onCloseAndNotShowAgain(this);
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
