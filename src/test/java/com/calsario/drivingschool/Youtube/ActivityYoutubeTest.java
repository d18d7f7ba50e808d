/*
 * Robolectric tests of the video lesson screen, which is built fresh before each test. row()
 * scrolls the RecyclerView to a position and idles the main looper so that row is laid out and
 * bound, and title() reads its text. The other tests click the thumbnail, play, back and buy views
 * and check what was started or shown.
 */
package com.calsario.drivingschool.Youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class ActivityYoutubeTest {

    private ActivityYoutube activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityYoutube.class).setup().get();
    }

    /** Scrolls the lesson list to a row and returns that row's view, thumbnails loaded. */
    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.youtubeRecyView);
        list.scrollToPosition(position);
        // Without laying out after the scroll, findViewHolderForAdapterPosition would return null
        // for a row off screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.videoName)).getText().toString();
    }

    @Test
    public void listsTheNineteenLessonsWithTheirTitlesAndThumbnails() {
        RecyclerView list = activity.findViewById(R.id.youtubeRecyView);
        // Positions run from 0 to 18, so 18 is the last lesson.
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals("اول درس خاصو اتعرف بخصوص رخصة سياقة من صنف ب", title(1));
        assertEquals("درس خاص عن الأضواء ومتى تشتغل", title(18));
        View last = row(18);
        // The last row's thumbnail and its overlay are both shown.
        assertEquals(View.VISIBLE, last.findViewById(R.id.youtube_thumbnail).getVisibility());
        assertEquals(View.VISIBLE,
                last.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
    }

    @Test
    public void tappedLessonOpensItsOwnVideo() {
        row(18).findViewById(R.id.youtube_thumbnail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The tapped row opens its own video page through an ACTION_VIEW intent.
        assertEquals("https://www.youtube.com/watch?v=XvCYAbxIs14", intent.getDataString());
    }

    @Test
    public void playerCuesTheDefaultVideoThenPlayCuesItsOwn() {
        TextView player = activity.findViewById(R.id.youtubePlayerView);
        // The player view is read as text that holds the cued video id; Play replaces it with
        // another id.
        assertEquals("HYNPS9YoMUQ", player.getText().toString());
        activity.findViewById(R.id.buttonPlay).performClick();
        assertEquals("OO5ESdlr3CM", player.getText().toString());
    }

    @Test
    public void backReturnsToTheMenuInAClearedTask() {
        activity.findViewById(R.id.imgBack).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Menu.class.getName(), intent.getComponent().getClassName());
        // The flag must be set, so the menu opens in a cleared task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void buyButtonRestoresThenOpensThePacks() {
        BillingStore.install();
        activity.findViewById(R.id.ibtBuyNow).performClick();
        // Lets the purchase restore finish before the packs screen is read as a started-for-result
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionPacksActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
