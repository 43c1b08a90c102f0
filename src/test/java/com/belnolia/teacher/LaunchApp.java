/*
 * Opens the splash screen and follows the chain of started activities until a screen starts
 * nothing. Each screen is awaited until it is finishing, has recorded a start, or has sat for a
 * second, and only then is it shown. The started intent itself reopens the next screen, so extras
 * pass along.
 */
package com.belnolia.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.belnolia.teacher.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the launcher as the host does, follows each screen it opens (splash, dashboard,
 * login step 1), prints its title and visible texts and writes target/screens/N-Name.png.
 * Run by name: see README.md. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends PortalTestBase {

    @Test
    public void run() throws Exception {
        Activity screen = open(SplashActivity.class);
        // n counts screens from 1 and prefixes the printed label and the picture file name.
        for (int n = 1; screen != null; n++) {
            // The lambda needs an effectively final variable, while screen is reassigned each
            // pass.
            Activity current = screen;
            await(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null || waited(current));
            show(n, current);
            // Taking the start consumes it; a null intent ends the loop after this screen is
            // shown.
            Intent next = shadowOf(current).getNextStartedActivity();
            // The class is loaded by name from the intent's component and opened with that same
            // intent.
            screen = next == null ? null
                    : open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    /**
     * Start of the current wait in nanoseconds, where 0 means no wait is running. It is cleared
     * when the second is up so the next idle screen times its own wait.
     */
    private long since;

    /** A screen that opens nothing further is shown after a second. */
    private boolean waited(Activity activity) {
        if (since == 0) {
            since = System.nanoTime();
        }
        if (System.nanoTime() - since > 1_000_000_000L) {
            since = 0;
            return true;
        }
        return false;
    }

    /**
     * Uses the Toolbar's title when the screen has one, else the activity title. Draws the decor
     * view at its laid-out size into an ARGB_8888 bitmap and writes it as a PNG.
     */
    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        CharSequence title = toolbar != null ? toolbar.getTitle() : activity.getTitle();
        System.out.println("SCREEN " + n + ": " + activity.getClass().getSimpleName() + " | title: " + title);
        System.out.println("  texts: " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; the result of mkdirs is not checked, and a failure
        // would surface when the stream opens.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  picture: " + out.getPath());
    }
}
