package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * J0: the app started from the manifest's launcher activity lets the splash run out and reaches the home screen.
 * Also the README's start command: prints the screen reached and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Robolectric makes a new Application for every test in one process: undo the once-per-process billing setup. */
    @After
    public void resetProcess() {
        InstanceHolder.INSTANCE.initialized = false;
    }

    /** Starts the launcher activity the way Android would and follows the splash to the next screen. */
    static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        Activity splash;
        try {
            splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                    main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launcherReachesHomeShowingSavedRemote() throws Exception {
        RemoteNameBean bean = new RemoteNameBean();
        bean.setName("Living room TV");
        bean.setType("1");
        bean.setRemote_type("wifi");
        bean.setRemote_brand("ROKU");
        bean.setIp("127.0.0.1");
        bean.save();

        Activity home = launch();
        System.out.println("Screen reached: " + home.getClass().getName());
        screenshot(home, "home");
        assertEquals(MainActivity.class, home.getClass());
        RecyclerView list = home.findViewById(R.id.rv_remote);
        assertEquals(1, ((MainActivity) home).remoteAdapter.getData().size());
        assertEquals(View.VISIBLE, list.getVisibility());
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
}
