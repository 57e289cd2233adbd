/*
 * Robolectric tests that start PlayList over emulated external storage, fill it with empty files
 * and check the listed rows. Only files ending in lower-case .mp4 should appear, including ones in
 * subfolders, with the suffix cut off. The intent started by tapping a row is passed to VdPlayer
 * to check that it plays that file with the action bar hidden. Storage with no files must give no
 * rows.
 */
package com.zenlavex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.VideoView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayListTest {

    private final File storage = Environment.getExternalStorageDirectory();

    private ListView openList() throws Exception {
        return Robolectric.setupActivity(PlayList.class).findViewById(R.id.listView);
    }

    private ListView openListOfVideos() throws Exception {
        // The folder must exist first, or createNewFile for sub/inner.mp4 throws.
        new File(storage, "sub").mkdirs();
        // notes.txt and LOUD.MP4 must be skipped, which leaves two rows.
        for (String name : new String[] {"top.mp4", "sub/inner.mp4", "notes.txt", "LOUD.MP4"}) {
            new File(storage, name).createNewFile();
        }
        return openList();
    }

    @Test
    public void listsEveryMp4WithoutItsSuffix() throws Exception {
        ListView list = openListOfVideos();
        List<String> walked = Arrays.asList(storage.list());
        // Directory listing order is not fixed, so the expected row order depends on whether sub
        // comes before top.mp4 in that listing.
        List<String> expected = walked.indexOf("sub") < walked.indexOf("top.mp4")
                ? List.of("inner", "top") : List.of("top", "inner");
        assertEquals("Videos", ((PlayList) list.getContext()).getActionBar().getTitle());
        assertEquals(2, list.getCount());
        assertEquals(expected, List.of(list.getItemAtPosition(0), list.getItemAtPosition(1)));
    }

    @Test
    public void tappingARowPlaysThatVideo() throws Exception {
        ListView list = openListOfVideos();
        // Position 1 is the second row.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf((PlayList) list.getContext()).getNextStartedActivity();
        // Passing the captured intent gives VdPlayer whatever PlayList put in it.
        VdPlayer player = Robolectric.buildActivity(VdPlayer.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        String path = shadowOf(video).getVideoURIString();
        // The row text plus the dropped suffix must name the played file.
        assertTrue(path.endsWith("/" + list.getItemAtPosition(1) + ".mp4"));
        assertTrue(video.isPlaying());
        assertFalse(player.getActionBar().isShowing());
    }

    @Test
    public void emptyStorageGivesAnEmptyList() throws Exception {
        assertEquals(0, openList().getCount());
    }
}
