/*
 * Pages user entries three per page in a view pager; each page's fragment gets three user indices,
 * with -1 in slots past the last user.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import com.seltevio.access.ui.serverlogin.UserPageFragment;
import com.seltevio.access.utils.PLog;

public class UsersPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
    public final int pageCount;
    public final int userCount;

    public UsersPagerAdapter(FragmentManager fm, int userCount) {
        // Flag 1 makes the adapter resume only the current page's fragment.
        super(fm, 1);
        this.userCount = userCount;
        // Integer division plus one: 7 users give 3 pages, 6 users also give 3 with an empty last
        // page, and 0 users give 1 page.
        this.pageCount = userCount / 3 + 1;
    }

    @Override
    public int getIconResId(int position) {
        return DrawableIds.pagecontrol_icon;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        PLog.d("UsersPagerAdapter", "getItem");
        // E.g. page 2 with 7 users gets indices 6, -1, -1.
        int currentPos = 3 * position;

        // three users per page; -1 marks an empty slot
        int[] userIndices = new int[3];
        for (int i = 0; i < 3; ++i) {
            int pos = currentPos + i;
            userIndices[i] = pos < userCount ? pos : -1;
        }
        return UserPageFragment.newInstance(userIndices);
    }
}
