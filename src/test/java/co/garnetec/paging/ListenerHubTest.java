/*
 * Tests ListenerHub. setAction builds file actions that write bytes or set times, the hub sorts
 * files newest first as a Comparator, and it switches loading for views, progress bars and
 * dialogs. When scrolling stops it rebinds list rows that carry a tag.
 */
package co.garnetec.paging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerHubTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesFilesSetsTimesAndSortsNewestFirst() throws Exception {
        File file = new File(this.folder.getRoot(), "new.bin");
        // Action 1 writes the given bytes to the file, creating it.
        new ListenerHub().setAction(1, file, new byte[]{1, 2, 3}).run();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));

        File old = this.folder.newFile("old");
        File older = this.folder.newFile("older");
        // Action 2 sets modified and access times in epoch milliseconds, giving the three files
        // distinct ages.
        new ListenerHub().setAction(2, old, 2000000000000L, 1000L).run();
        new ListenerHub().setAction(2, older, 1000000000000L, 1000L).run();
        new ListenerHub().setAction(2, file, 3000000000000L, 1000L).run();
        assertEquals(2000000000000L, old.lastModified());

        File[] files = {older, file, old};
        // With the hub as Comparator the order is by modified time, newest first: file, old, then
        // older.
        Arrays.sort(files, new ListenerHub());
        assertArrayEquals(new File[]{file, old, older}, files);
    }

    @Test
    public void failedWriteClosesTheFile() throws Exception {
        // On Linux /dev/full opens normally but every write to it fails, which forces the write
        // error path.
        File full = new File("/dev/full");
        new ListenerHub().setAction(1, full, new byte[]{1, 2, 3}).run();
        // Each /proc/self/fd entry links to a file the process holds open; none may still resolve
        // to /dev/full after the failed write.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(fd.getCanonicalPath().equals(full.getPath()));
        }
    }

    @Test
    public void loadingShowsAndHidesViewsAndDialogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // Loading is tracked per key: the view stays visible while any key is loading and turns
        // GONE only when the last one, here a, ends.
        ListenerHub.setLoading(view, "a", true);
        assertEquals(View.VISIBLE, view.getVisibility());
        ListenerHub.setLoading(view, "b", false);
        assertEquals(View.VISIBLE, view.getVisibility());
        ListenerHub.setLoading(view, "a", false);
        assertEquals(View.GONE, view.getVisibility());

        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(false);
        bar.setProgress(40);
        // Starting a load on a determinate bar resets its progress to 0 and its max to 100.
        ListenerHub.setLoading(bar, null, true);
        assertEquals(0, bar.getProgress());
        assertEquals(100, bar.getMax());
        // Ending a load leaves a determinate bar visible; only an indeterminate bar is hidden.
        ListenerHub.setLoading(bar, null, false);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.setIndeterminate(true);
        ListenerHub.setLoading(bar, null, false);
        assertEquals(View.GONE, bar.getVisibility());

        Dialog dialog = new Dialog(activity);
        // For a dialog, starting a load shows it and ending the load dismisses it.
        ListenerHub.setLoading(dialog, null, true);
        assertTrue(dialog.isShowing());
        ListenerHub.setLoading(dialog, null, false);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scrollStopRebindsTaggedRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] bound = {0};
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}) {
            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                bound[0]++;
                return super.getView(i, view, viewGroup);
            }
        });
        activity.setContentView(list);
        // An exact 400 by 800 measure and layout lays out all three items, so positions 0 to 2 are
        // on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        assertEquals(2, list.getLastVisiblePosition());
        // Only the middle row is tagged, and the counter is reset so only binds caused by the hub
        // are counted.
        list.getChildAt(1).setTag(1090453508, 1);
        bound[0] = 0;

        ListenerHub hub = new ListenerHub();
        // State 1 is a touch scroll in progress, so nothing is rebound.
        hub.onScrollStateChanged(list, 1);
        assertEquals(0, bound[0]);
        // State 0 is idle: the tagged row is bound again through getView exactly once and its tag
        // is cleared.
        hub.onScrollStateChanged(list, 0);
        assertEquals(1, bound[0]);
        assertNull(list.getChildAt(1).getTag(1090453508));
    }
}
