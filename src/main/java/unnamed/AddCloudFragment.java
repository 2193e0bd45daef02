package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.seltevio.files.ui.clouds.CloudType;
import com.seltevio.files.ui.clouds.CloudsListItem;

/**
 * The add-cloud page of the files screen: one row per cloud storage. Choosing an allowed cloud
 * tells the hosting activity, which must implement {@link Listener}.
 */
public class AddCloudFragment extends Fragment {

    public interface Listener {
        void onCloudSelected(AddCloudFragment fragment, CloudType cloudType);
    }

    public static AddCloudFragment newInstance() {
        return new AddCloudFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final CloudType cloudType : CloudType.values()) {
            CloudsListItem item = (CloudsListItem) inflater.inflate(R.layout.item_files_cloud, list, false);
            item.setIconId(cloudType.getIconId());
            item.setNameId(cloudType.getNameId());
            item.setAllowed(cloudType.getAuthenticator().isEnabled());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Listener) requireActivity()).onCloudSelected(AddCloudFragment.this, cloudType);
                }
            });
            list.addView(item);
        }
        return list;
    }
}
