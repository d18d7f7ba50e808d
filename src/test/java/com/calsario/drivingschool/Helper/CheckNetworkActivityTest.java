/*
 * This test covers the screen the app opens when connectivity is lost. reportNetwork sets the
 * shadow ConnectivityManager's active network and broadcasts CONNECTIVITY_ACTION, which is how
 * running activities learn of the change. The test drops the network on the start screen, follows
 * the Intent it starts to the check screen, and presses try-again twice. While offline this only
 * shows a toast; once a network is reported again it finishes the screen.
 */
package com.calsario.drivingschool.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckNetworkActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric shadows this manager, so the test can set the active network it reports.
     */
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void reportNetwork(NetworkInfo network) {
        shadowOf(cm).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast receivers run on the main looper, so idling delivers the change before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostConnectionOpensItAndTryAgainClosesItOnceConnected() {
        // The default active network is kept so it can be reported again later. Passing null below
        // means no network.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        ActivityController<ActivityGetStart> start = Robolectric.buildActivity(ActivityGetStart.class).setup();
        reportNetwork(null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(CheckNetworkActivity.class.getName(), next.getComponent().getClassName());
        // The start screen is paused, as it would be once the check screen is in front.
        start.pause();

        CheckNetworkActivity check = Robolectric.buildActivity(CheckNetworkActivity.class, next).setup().get();
        reportNetwork(null);
        // The screen itself does not open another copy of itself.
        assertNull(shadowOf(check).getNextStartedActivity());
        check.findViewById(R.id.tryAgainBtn).performClick();
        // While offline, try-again shows the check-internet toast and leaves the screen open.
        assertEquals(check.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());

        // The saved network is reported again, so the next try-again finishes the screen.
        reportNetwork(connected);
        check.findViewById(R.id.tryAgainBtn).performClick();
        assertTrue(check.isFinishing());
    }
}
