/*
 * Starts the app once for a person watching, not for assertions: the local backend on a fixed
 * port, the device placed, then the launcher screen. Each screen reached is printed as its visible
 * texts and drawn into a PNG under target/screens.
 */
package com.galnero.lww;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galnero.lww.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start: the backend stand-in on port 9090 (-Dlww.port), a device in Shenzhen, then the app from its
 * launcher; prints each screen it shows and writes target/screens/*.png. Not a test (surefire runs *Test only).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The lww.port system property picks the port, and 9090 is used when it is unset.
        AppDriver.server(Integer.getInteger("lww.port", 9090));
        AppDriver.placeDevice(22.5405, 113.953);
        Activity welcome = AppDriver.launch(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        show(welcome, "1-welcome");
        // Lets the welcome screen's delayed work run, so that its start of the next screen is
        // recorded for follow.
        AppDriver.pass(1500);
        Activity main = AppDriver.follow(welcome);
        long end = System.currentTimeMillis() + 3000;
        // The condition only turns true with time: for three seconds the main looper keeps idling,
        // so the main screen's network replies land before it is shown.
        AppDriver.waitFor(() -> System.currentTimeMillis() > end);
        show(main, "2-main");
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + AppDriver.texts(root));
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] written " + file);
    }
}
