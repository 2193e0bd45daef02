/*
 * Linear layout that inflates its own content in the constructor and exposes a setter for the
 * company name text view found in it.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AttrIds;
import unnamed.LayoutRes;
import unnamed.ViewResourceIds;

public class ServersBusinessView extends LinearLayout {

    private final TextView companyView;

    public ServersBusinessView(Context context, AttributeSet attrs) {
        // The default style attribute lets the theme style this view when it is created from XML.
        this(context, attrs, AttrIds.paxBusinessViewStyle);
    }

    public ServersBusinessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this layout, which is why
        // findViewById below can find the company field.
        inflater.inflate(LayoutRes.view_business, this, true);

        companyView = (TextView) findViewById(ViewResourceIds.view_business_company_value);
    }

    public void setCompanyName(String name) {
        companyView.setText(name);
    }

}
