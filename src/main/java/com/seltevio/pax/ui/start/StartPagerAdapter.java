/*
 * Chooses and serves the start-screen pages. The constructor tests each StartPage against the
 * SHA-256 of the current region, Build.MODEL and the current store flavor, and keeps those that
 * match. It then appends ACCESS_ANYWHERE, whose empty criteria never match, so that page appears
 * exactly once and last. getItem maps each page to a new fragment, and every page uses the same
 * indicator icon.
 */
package com.seltevio.pax.ui.start;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.common.collect.ImmutableSet;
import com.seltevio.access.R;
import com.seltevio.access.utils.StoreFlavor;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.Encodings;
import unnamed.ErrorLog;
import unnamed.Hashes;
import unnamed.Region;

public class StartPagerAdapter
        extends FragmentPagerAdapter
        implements IconPagerAdapter
{
    public enum StartPage
    {
        SAMSUNG_6_MONTH(
                ImmutableSet.of(
                        "",
                        ""
                ),
                ImmutableSet.of(
                        new byte[]{},
                        new byte[]{},
                        new byte[]{},
                        new byte[]{},
                        new byte[]{},
                        new byte[]{},
                        new byte[][]{}
                ),
                Collections.<StoreFlavor>emptySet()
        ),
        ACCESS_ANYWHERE(
                Collections.<String>emptySet(),
                Collections.<byte[]>emptySet(),
                Collections.<StoreFlavor>emptySet()
        );

        /**
         * The countries set must hold values in the form Hashes.sha256 returns, not raw region
         * codes, since matches compares against the hashed region.
         */
        public final Set<String> countries;
        public final Set<byte[]> modelPatterns;
        public final Set<StoreFlavor> deviceTypes;

        StartPage(Set<String> countries, Set<byte[]> modelPatterns, Set<StoreFlavor> deviceTypes)
        {
            this.countries = countries;
            this.modelPatterns = modelPatterns;
            this.deviceTypes = deviceTypes;
        }

        // The first byte is the XOR key for the remaining bytes.
        public final String decodeXor(byte[] source)
        {
            // The output is one byte shorter than the input, so 5 bytes give a 4-byte string read
            // with Encodings.charset. An empty array fails on source[0] with
            // ArrayIndexOutOfBoundsException.
            byte xor = source[0];
            byte[] encoded = new byte[source.length - 1];
            for (int i = 1; i < source.length; ++i)
                encoded[i - 1] = (byte) (source[i] ^ xor);

            return new String(encoded, Encodings.charset);
        }

        /**
         * The checks run in order: region hash, then flavor, then each model pattern as a
         * substring of the device model. Patterns are decoded afresh on every call, and the first
         * hit returns true.
         */
        public boolean matches(String countryHash, String deviceModel, StoreFlavor flavor)
        {
            if (countries.contains(countryHash) || deviceTypes.contains(flavor))
                return true;

            for (byte[] pattern : modelPatterns)
            {
                // the patterns are emptied in this source: an empty one has no key and names no model
                if (pattern.length == 0)
                    continue;
                String model = decodeXor(pattern);
                if (deviceModel.contains(model))
                    return true;
            }

            return false;
        }
    }

    public final ArrayList<StartPage> pages = CollectionUtils.newArrayList();

    public StartPagerAdapter(FragmentManager fm)
    {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment of the visible
        // page is resumed.
        super(fm, 1);

        String countryHash = Hashes.sha256(Region.current());
        String model = Build.MODEL;
        StoreFlavor flavor = StoreFlavor.current();

        for (StartPage page : StartPage.values())
        {
            if (page.matches(countryHash, model, flavor))
                pages.add(page);
        }

        pages.add(StartPage.ACCESS_ANYWHERE);
    }

    @Override
    public int getCount()
    {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        // The FragmentManager calls getItem only when it holds no fragment for this position yet,
        // so each call builds a new instance.
        StartPage page = pages.get(position);
        switch (page)
        {
            case SAMSUNG_6_MONTH:
                return new SamsungSixMonthFragment();

            case ACCESS_ANYWHERE:
                return new ErrorLog();

            default:
                // This is reached only if a StartPage constant is added without a matching case
                // here.
                throw new IllegalStateException("We must proceed all cases explicitly");
        }
    }

    public int indexOfAccessAnywhere()
    {
        return pages.indexOf(StartPage.ACCESS_ANYWHERE);
    }

    @Override
    public int getIconResId(int position)
    {
        return R.drawable.pagecontrol_icon;
    }
}
