/*
 * Shows one legal or support page as HTML in the base class's WebView, chosen by a LegalInfoType
 * stored in the fragment arguments by newInstance. When the view is created, the type's
 * locale-specific asset is read line by line, each line has its @NAME@ placeholders substituted,
 * and the text is loaded into the WebView. On each resume the activity title is set from the same
 * type. Both lifecycle methods do nothing when the fragment has no arguments.
 */
package com.seltevio.access.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.seltevio.access.client.RemoteClientCore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import unnamed.BaseWebViewFragment;
import unnamed.CalendarUtils;
import unnamed.ComponentFactory;
import unnamed.StringIds;

public class LegalInfoFragment extends BaseWebViewFragment {

    /**
     * Stores the type under the LEGAL_INFO key that both lifecycle methods read back; fragment
     * arguments survive recreation, so the type does too.
     */
    public static LegalInfoFragment newInstance(LegalInfoType type) {
        LegalInfoFragment fragment = new LegalInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LEGAL_INFO", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments();
        if (args != null) {
            LegalInfoType type = (LegalInfoType) args.getSerializable("LEGAL_INFO");
            // Runs on every resume, so the title is set again whenever the fragment comes back to
            // the foreground.
            requireActivity().setTitle(getString(type.getTitleResId()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            LegalInfoType type = (LegalInfoType) args.getSerializable("LEGAL_INFO");
                String htmlPath = type.getHtmlPath();
                WebView webView = getWebView();
            // The relative asset path also serves as the base URL. When the asset can't be opened,
            // readAssetFile returns null and that null is passed as the page data.
            webView.loadDataWithBaseURL(htmlPath, readAssetFile(htmlPath), "text/html", null, null);
        }

    }

    /**
     * Returns null when the asset can't be opened, and keeps the lines read so far when a read
     * fails part way through. Every line, including the last, ends with \n, whatever separators
     * the asset used.
     */
    public final String readAssetFile(String name) {
        InputStream inputStream;
        try {
            inputStream = requireActivity().getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String str;
        try {
            while((str = reader.readLine()) != null) {
                stringBuilder.append(applyTemplateVariables(str));
                stringBuilder.append("\n");
            }
        } catch (IOException e) {
            // keep what was read so far
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                //ignore
            }
            try {
                reader.close();
            } catch (IOException e) {
                //ignore
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Each placeholder is replaced wherever it appears in the line, and a line with none comes
     * back unchanged. This runs one line at a time, so a placeholder split across two lines isn't
     * found.
     */
    public final String applyTemplateVariables(String input) {
        String result = new String(input);
        if (result.contains("@APP_NAME@")) {
            result = result.replaceAll("@APP_NAME@", getString(StringIds.full_app_name));
        }
        if (result.contains("@VERSION@")) {
            result = result.replaceAll("@VERSION@",  ComponentFactory.getInstance().getVersionInfo().getVersionName());
        }
        if (result.contains("@CURRENT_YEAR@")) {
            Calendar calendar = CalendarUtils.getCalendar(1643637391825L);
            result = result.replaceAll("@CURRENT_YEAR@", String.valueOf(calendar.get(Calendar.YEAR)));
        }
        if (result.contains("@SUPPORT_LINK@")) {
            result = result.replaceAll("@SUPPORT_LINK@", getString(StringIds.support_link));
        }
        return result;
    }

    public enum LegalInfoType {
        CEP (StringIds.preferences_cep, "cep.html"),
        COPYRIGHT (StringIds.preferences_copyright, "copyright.html"),
        SUPPORT (StringIds.preferences_support, "support.html");

        public final int resId;
        public final String htmlFile;

        LegalInfoType(int resId, String htmlFile) {
            this.resId = resId;
            this.htmlFile = htmlFile;
        }

        public String getHtmlPath() {
            String currentLocale = RemoteClientCore.getCurrentLocale();
            return "html" + "/" + currentLocale + "/" + htmlFile;
        }

        public int getTitleResId() {
            return resId;
        }
    }

}
