package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: the app as Android starts it, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Robolectric makes a new Application for every test in one process: undo the once-per-process billing setup. */
    @After
    public void resetProcess() {
        InstanceHolder.INSTANCE.initialized = false;
        // TVs found by one test's discovery are not there for the next one
        ConnectionManager.connectionsByIp.clear();
        ConnectionManager.activeConnection = null;
        ConnectionManager.currentIp = "";
        ConnectionManager.channel = null;
        ConnectionManager.transport = null;
        ConnectionManager.handler = null;
        DiscoveryManager.getInstance().reset();
    }

    /** Starts the manifest's launcher activity the way Android would and follows the splash to the next screen. */
    protected static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        Activity splash = start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return next(splash);
    }

    /** Creates, starts and resumes the activity an intent names. */
    protected static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen the given activity opened last. */
    protected static Activity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        return start(next);
    }

    /** Runs the main looper until the condition holds (background threads and sockets work in real time). */
    protected static void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static RemoteNameBean saveRemote(String name, String remoteType, String brand, String ip, String path) {
        RemoteNameBean bean = new RemoteNameBean();
        bean.setName(name);
        bean.setType("1");
        bean.setRemote_type(remoteType);
        bean.setRemote_brand(brand);
        bean.setIp(ip);
        bean.setPath(path);
        bean.save();
        return bean;
    }

    /**
     * ButterKnife's @OnClick takes one click until its re-enable post has run on the main looper; a post dropped at
     * a test's end would swallow every click of the following tests.
     */
    @After
    public void rearmButterKnifeClicks() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }
}
