/*
 * Starts the app from the manifest's launcher activity and checks the home screen with one saved
 * remote and with none, and checks how new remote names get numbered. screenshot draws the
 * activity's decor view into an ARGB bitmap and writes it as PNG under the folder named by the
 * screenshotDir system property, target/screenshots by default.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J0: the app started from the manifest's launcher activity lets the splash run out and reaches the home screen.
 * Also the README's start command: prints the screen reached and saves a screenshot under target/screenshots.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are raised to at least 1 px, because Bitmap.createBitmap rejects a zero
        // size when the view is not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshotDir", "target/screenshots"));
        // Creates the folder and any missing parents before the file is opened.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launcherReachesHomeShowingSavedRemote() throws Exception {
        saveRemote("Living room TV", "wifi", "ROKU", "127.0.0.1", "");

        Activity home = launch();
        System.out.println("Screen reached: " + home.getClass().getName());
        screenshot(home, "home");
        assertEquals(MainActivity.class, home.getClass());
        // One saved remote must give exactly one item in the home adapter.
        assertEquals(1, ((MainActivity) home).remoteAdapter.getData().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_remote).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void homeShowsEmptyStateWithoutSavedRemotes() {
        Activity home = launch();
        assertEquals(MainActivity.class, home.getClass());
        assertEquals(0, ((MainActivity) home).remoteAdapter.getData().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rv_remote).getVisibility());
    }

    @Test
    public void newRemoteNameCountsUpOnceTaken() {
        launch();
        // With no saved remote the name is the brand plus " TV"; once "Roku TV" is taken, the next
        // one is "Roku TV 1".
        assertEquals("Roku TV", BaseActivity.generateUniqueRemoteName("Roku"));
        saveRemote("Roku TV", "wifi", "ROKU", "127.0.0.1", "");
        assertEquals("Roku TV 1", BaseActivity.generateUniqueRemoteName("Roku"));
    }
}
