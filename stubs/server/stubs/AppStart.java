package stubs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.calsario.drivingschool.subscription.BillingManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test of it): runs the content server and store stand-ins, launches the
 * manifest's launcher activity and follows each screen the app opens by itself, saving every
 * screen and shown dialog as a PNG under target/screens/. Run:
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.startForApp();
        try {
            screens.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            // The store comes up after the host has created the app: its start check runs again.
            BillingStore.install();
            new BillingManger(app).checkSubscription(app, true);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Dialog lastDialog = null;
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                String name = screen.getSimpleName();
                save(activity.getWindow().getDecorView(), name);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                    save(dialog.getWindow().getDecorView(), name + "-dialog");
                    lastDialog = dialog;
                }
                intent = shadowOf(activity).getNextStartedActivity();
                System.out.println("AppStart: " + name + (intent == null ? " waits for the user" : " opens " + intent.getComponent().getShortClassName()));
            }
        } finally {
            server.stop();
        }
    }

    private void save(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("AppStart: saved " + file);
    }
}
