package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.R;
import com.seltevio.access.utils.FontUtils;
import com.seltevio.pax.ui.start.CallbackFragment;

/**
 * The start page about reaching one's computers from anywhere (StartPagerAdapter's ACCESS_ANYWHERE
 * page).
 */
public class ErrorLog extends CallbackFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_access_anywhere, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FontUtils.applyFontStyle(view.findViewById(R.id.view_start_anywhere_title), FontUtils.FontStyle.LIGHT);
        FontUtils.applyFontStyle(view.findViewById(R.id.view_start_anywhere_text), FontUtils.FontStyle.LIGHT);
    }
}
