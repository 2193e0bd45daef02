/*
 * Portrait-only welcome screen started for a result. It shows a pager of start pages chosen by
 * StartPagerAdapter, with a page indicator. It finishes with result 1 from the register button or
 * 2 from the sign-in link. It also acts as Callback2 for the hosted CallbackFragment pages, so
 * their requests to move on arrive in onNextRequested.
 */
package com.seltevio.pax.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltevio.access.R;
import com.seltevio.access.utils.FontUtils;
import com.seltevio.access.utils.PLog;
import com.viewpagerindicator.IconPageIndicator;

import unnamed.BaseActivity;
import unnamed.OrientationUtils;
import unnamed.ViewUtils;

public class StartActivity extends BaseActivity
        implements CallbackFragment.Callback2
{
    /**
     * The caller gets requestCode back in onActivityResult together with result code 1 or 2.
     */
    public static void start(Activity context, int requestCode)
    {
        Intent intent = new Intent(context, StartActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    public ViewPager pager;
    public IconPageIndicator indicator;
    public StartPagerAdapter adapter;

    public TextView registerButton;
    public TextView signInButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        PLog.i("StartActivity", "onCreate");
        super.onCreate(savedInstanceState);

        OrientationUtils.setOrientation(this, Configuration.ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_start);

        pager = (ViewPager) findViewById(R.id.view_start_pager);
        indicator = (IconPageIndicator) findViewById(R.id.view_start_indicator);
        registerButton = (TextView) findViewById(R.id.view_start_register);
        signInButton = (TextView) findViewById(R.id.view_start_signin);

        // The adapter picks its pages once, here, from the region, the device model and the store
        // flavor.
        adapter = new StartPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        com.viewpagerindicator.a help = new com.viewpagerindicator.a(pager);
        indicator.setPager(help);
        // The pages are either ACCESS_ANYWHERE alone or SAMSUNG_6_MONTH followed by
        // ACCESS_ANYWHERE, so the indicator shows only in the two-page case.
        indicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        FontUtils.applyFontStyle(registerButton, FontUtils.FontStyle.LIGHT);
        registerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setResult(1);
                finish();
            }
        });

        FontUtils.applyFontStyle(signInButton, FontUtils.FontStyle.LIGHT);
        ViewUtils.setLinkText(signInButton, R.string.view_start_sign_in, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setResult(2);
                finish();
            }
        });
    }

    @Override
    public void onNextRequested(CallbackFragment fragment)
    {
        // ACCESS_ANYWHERE is always the adapter's last page, so this index is 0 or 1 and never -1.
        int index = adapter.indexOfAccessAnywhere();
        pager.setCurrentItem(index);
    }
}
