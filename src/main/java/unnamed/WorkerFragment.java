package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * A headless fragment kept across configuration changes; its map holds the objects that the host
 * activity keeps alive between recreations.
 */
public class WorkerFragment extends Fragment {
    public final Map<String, Object> data = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
