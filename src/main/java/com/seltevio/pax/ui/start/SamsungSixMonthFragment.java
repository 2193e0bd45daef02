/*
 * Start-screen page that inflates its layout, gives the access label a thin font and the title,
 * description and link a light font. On a link click it asks its host, through the Callback2
 * captured by CallbackFragment, to go on. StartActivity answers by moving the pager to the
 * ACCESS_ANYWHERE page.
 */
package com.seltevio.pax.ui.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.R;
import com.seltevio.access.utils.FontUtils;

public class SamsungSixMonthFragment extends CallbackFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_start_samsung_six_month, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        View textAccess = view.findViewById(R.id.view_start_samsung_access);
        FontUtils.applyFontStyle(textAccess, FontUtils.FontStyle.THIN);

        View textTitle = view.findViewById(R.id.view_start_samsung_title);
        FontUtils.applyFontStyle(textTitle, FontUtils.FontStyle.LIGHT);

        View textDescription = view.findViewById(R.id.view_start_samsung_text);
        FontUtils.applyFontStyle(textDescription, FontUtils.FontStyle.LIGHT);

        View linkText = view.findViewById(R.id.view_start_samsung_link);
        FontUtils.applyFontStyle(linkText, FontUtils.FontStyle.LIGHT);
        linkText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getListener().onNextRequested(SamsungSixMonthFragment.this);
            }
        });
    }
}
