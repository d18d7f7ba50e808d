/*
 * These tests cover DataManager's per-series asset download against a local ContentServer, which
 * is started before each test and stopped after it. downloadAssets returns a stream of progress
 * values. A TestObserver waits for the stream to end, and then the test checks the files under the
 * app's files directory, DataManager.open and the hasAssets mark. The failure cases check that an
 * error ends the stream and leaves the series unmarked.
 */
package com.calsario.drivingschool.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;
import stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private ContentServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadReachesHundredAndMarksTheSeries() throws Exception {
        TestObserver<Integer> observer = DataManager.downloadAssets(context, "40").test();
        // This blocks until the stream completes or errors, so the values and files below are
        // final.
        observer.awaitTerminalEvent();
        observer.assertNoErrors().assertComplete();
        List<Integer> progress = observer.values();
        // The last progress value emitted is 100.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        // Extracted files land in an assets_<series> folder inside the files directory.
        assertTrue(new File(context.getFilesDir(), "assets_40/s40/40.class2").isFile());
        // open takes a path inside the series and returns a stream that the caller closes, here
        // through try-with-resources.
        try (InputStream in = DataManager.open(context, "a40/1.mp3", "40")) {
            assertNotNull(in);
        }
        assertTrue(DataManager.hasAssets(context, "40"));

        // cleanup removes both the mark and the series folder.
        DataManager.cleanup(context);
        assertFalse(DataManager.hasAssets(context, "40"));
        assertFalse(new File(context.getFilesDir(), "assets_40").exists());
    }

    @Test
    public void aWriteErrorWhileExtractingEndsInErrorAndStaysUnmarked() throws Exception {
        // A file stands where the series' image folder goes, so no image can be written.
        File folder = new File(context.getFilesDir(), "assets_40");
        // Both calls must return true so that a plain file really blocks the image folder before
        // the download starts.
        assertTrue(folder.mkdirs() && new File(folder, "s40").createNewFile());
        TestObserver<Integer> observer = DataManager.downloadAssets(context, "40").test();
        observer.awaitTerminalEvent();
        // The write failure surfaces as exactly one error, with no completion and no mark.
        observer.assertNotComplete();
        assertEquals(1, observer.errorCount());
        assertFalse(DataManager.hasAssets(context, "40"));
    }

    @Test
    public void unknownSeriesEndsInErrorAndStaysUnmarked() {
        // Series 41 is unknown, so the stream ends in one error and the series stays unmarked.
        TestObserver<Integer> observer = DataManager.downloadAssets(context, "41").test();
        observer.awaitTerminalEvent();
        observer.assertNotComplete();
        assertEquals(1, observer.errorCount());
        assertFalse(DataManager.hasAssets(context, "41"));
    }
}
