package com.seltevio.access.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The server-login pager waits for its first measure; the sign-in pager can be held on its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagersTest {

    static class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
    }

    @Test
    public void safeViewPagerAppliesAdapterAndItemAtFirstMeasure() {
        SafeViewPager pager = new SafeViewPager(RuntimeEnvironment.getApplication(), null);
        Pages pages = new Pages();
        pager.setAdapterSafe(pages);
        pager.setCurrentItem(2);
        assertSame(pages, pager.getAdapter());
        assertEquals(0, pager.getCurrentItem());

        measure(pager);
        assertNull(pager.pendingAdapter);
        assertSame(pages, pager.getAdapter());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void disabledPagerKeepsItsPage() {
        ViewPagerDisableable pager = new ViewPagerDisableable(RuntimeEnvironment.getApplication(), null);
        pager.setAdapter(new Pages());
        pager.setPagingEnabled(false);
        pager.setCurrentItem(1);
        assertEquals(0, pager.getCurrentItem());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onInterceptTouchEvent(down));

        pager.setPagingEnabled(true);
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
    }
}
