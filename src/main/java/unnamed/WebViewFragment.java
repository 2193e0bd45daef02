/*
 * Fragment whose view is a WebView it creates itself, keeping it until onDestroy and forwarding
 * pause and resume to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    public boolean hasWebView;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A recreated view gets a new WebView; any WebView kept from an earlier view is destroyed
        // first.
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        this.webView = new WebView(getContext());
        this.hasWebView = true;
        return this.webView;
    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the flag is cleared; the WebView stays alive until onDestroy.
        this.hasWebView = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Needs the WebView made in onCreateView; before that runs, or after onDestroy, the field
        // is null.
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        this.webView.onResume();
        super.onResume();
    }

    /**
     * Returns null until onCreateView has run, and again after onDestroyView clears the flag, even
     * if the field still holds a view.
     */
    public WebView getWebView() {
        if (this.hasWebView) {
            return this.webView;
        }
        return null;
    }
}
