package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider drawn between the rows of the files location list.
 */
public class LocationListDecoration extends DividerItemDecoration {

    public LocationListDecoration(Context context) {
        super(context, VERTICAL);
        setDrawable(ResourceColors.getDrawable(context, DrawableIds2.files_location_list_divider));
    }
}
