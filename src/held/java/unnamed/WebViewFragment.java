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
    public View V1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A WebView left from an earlier call is destroyed before the new one replaces it.
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        this.webView = new WebView(L0());
        this.hasWebView = true;
        return this.webView;
    }

    @Override
    public void W1() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
            this.webView = null;
        }
        super.W1();
    }

    @Override
    public void Y1() {
        this.hasWebView = false;
        super.Y1();
    }

    @Override
    public void g2() {
        super.g2();
        this.webView.onPause();
    }

    @Override
    public void l2() {
        this.webView.onResume();
        super.l2();
    }

    /**
     * Returns null until V1 has run, and again after Y1 clears the flag, even if the field still
     * holds a view.
     */
    public WebView getWebView() {
        if (this.hasWebView) {
            return this.webView;
        }
        return null;
    }
}
