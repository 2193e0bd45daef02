package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The path helpers that the files screens build folder, parent and search locations with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriUtilsTest {

    @Test
    public void parentOfAVolumeTargetIsBuiltFromItsNormalizedSegments() {
        // the steps VolumeModel.getParentUri takes
        Uri target = new Uri.Builder().appendEncodedPath("a/./b%20c/../d%20e/f").build();
        LinkedList<String> segments = CollectionUtils.toSegments(UriUtils.normalize(target));
        assertEquals(Arrays.asList("a", "d e", "f"), segments);
        segments.pollLast();
        assertEquals("/a/d%20e", UriUtils.encodePath(UriUtils.fromSegments(segments).getEncodedPath()));
    }

    @Test
    public void parentOfAPathDropsTheLastSegment() {
        assertEquals("/fs/a", UriUtils.getParent(Uri.parse("/fs/a/b")).toString());
        assertEquals("/fs/a", UriUtils.getParent(Uri.parse("/fs/a/b/")).toString());
        assertEquals("", UriUtils.getParent(Uri.parse("/fs")).toString());
    }

    @Test
    public void pathsAndLocationsAreEncodedAndDecodedSegmentBySegment() {
        assertEquals("/my%20docs/a%231", UriUtils.encodePath("/my docs/a#1"));
        assertEquals(Arrays.asList("/fs/my docs"), UriUtils.toLocations(Arrays.asList("/fs/my%20docs")));
    }

    @Test
    public void resourceUriNamesTheResource() {
        Uri uri = UriUtils.fromResource(RuntimeEnvironment.getApplication(), com.seltevio.access.R.string.app_name);
        assertEquals("android.resource://com.seltevio.access/string/app_name", uri.toString());
    }

    @Test
    public void copyOfIsAnUnchangeableSnapshot() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "b"));
        List<String> copy = CollectionUtils.copyOf(source);
        source.add("c");
        assertEquals(Arrays.asList("a", "b"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.add("d"));
    }
}
