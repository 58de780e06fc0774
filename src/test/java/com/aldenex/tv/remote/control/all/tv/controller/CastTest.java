package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityBrowserBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityCastControlBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentCastTabBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.DlnaRenderer;
import standin.LgTv;

/** J17-J21: casting from a remote screen's cast tab: local photos, videos and audio (MediaStore) to a DLNA renderer, web video, mirroring. */
@Config(qualifiers = "w360dp-h780dp")
public class CastTest extends AppTest {
    /**
     * Base URL from which the app's HttpServer serves local files; a file under external storage
     * at DCIM/Camera/beach.jpg is expected at SERVER + DCIM/Camera/beach.jpg.
     */
    private static final String SERVER = "http://127.0.0.1:15596/";
    /**
     * One renderer per test instance; it is started in openCastTab or in the test and always
     * stopped in stopAll.
     */
    private final DlnaRenderer renderer = new DlnaRenderer();
    /**
     * Stays null until startTv succeeds; stopAll stops it only if set.
     */
    private LgTv tv;
    /**
     * Kept so that stopAll can take the LG remote screen through pause, stop and destroy.
     */
    private ActivityController<LgActivity> remoteScreen;

    @Before
    public void phoneOnWifiWithMedia() throws Exception {
        // The app's static instance is pointed at Robolectric's application object.
        BaseApplication.instance = (BaseApplication) RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // One connected Wi-Fi NetworkInfo serves both as the TYPE_WIFI entry and as the active
        // network.
        NetworkInfo wifiNetwork = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNetwork);
        shadowOf(cm).setActiveNetworkInfo(wifiNetwork);
        // Every MediaStore insert and query made through the content resolver now goes to
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // a fresh process: no TV found or connected yet, nothing cast
        DeviceManager.getInstance().disconnect();
        ConnectionManager.connectionsByIp.clear();
        ConnectionManager.activeConnection = null;
        ConnectionManager.transport = null;
        ConnectionManager.channel = null;
        ConnectionManager.currentIp = "";
        // With nothing marked as playing, the mini-bar and playing checks start from an empty
        // state.
        MediaCastManager.currentMedia = null;
        MediaCastManager.playing = false;
    }

    @After
    public void stopAll() {
        // Null when the test never opened the remote through openSavedRemote.
        if (remoteScreen != null) {
            remoteScreen.pause().stop().destroy();
        }
        if (tv != null) {
            tv.stop();
        }
        renderer.stop();
        HttpServer.stop();
        // The progress and poll timers of MediaCastManager are cancelled so they cannot fire into
        // the next test.
        MediaCastManager.cancelProgressTimer();
        MediaCastManager.cancelPollTimer();
    }

    /** A real file under the phone's storage, listed in MediaStore. */
    private static void addMedia(Uri table, String path, String mime, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file is filled with size zero bytes, so its length matches the SIZE column and
            // the "N bytes" the renderer reports.
            out.write(new byte[size]);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.TITLE, file.getName());
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        row.put(MediaStore.MediaColumns.SIZE, size);
        // Every row gets the same bucket, so all inserted photos form one album named Camera.
        row.put(MediaStore.Images.Media.BUCKET_ID, 7L);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        // Every row, photos included, gets a duration of 60000.
        row.put(MediaStore.Video.Media.DURATION, 60000L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
    }

    /** Home list -> the saved LG remote (paired with the LG stand-in) -> its cast tab, connected to the renderer. */
    private CastFragment openCastTab() throws Exception {
        // The renderer is started before the TV and the remote, so discovery can find it.
        renderer.start();
        startTv(new LgTv());
        saveRemote("LG TV", "wifi", "LG", "127.0.0.1", "");
        LgActivity lg = openSavedRemote();
        ActivityWifiLgBinding screen = (ActivityWifiLgBinding) lg.getBinding();
        waitUntil("connected", () -> screen.connectStatus.isSelected(), 5000);
        waitUntil("the renderer found", () -> ConnectionManager.connectionsByIp.containsKey("127.0.0.1"), 8000);
        assertEquals("the first media renderer found at 127.0.0.1 (another TV stand-in running on this machine?)", DlnaRenderer.LOCATION,
                ((TvDevice) ConnectionManager.connectionsByIp.get("127.0.0.1")).getServices().get(0).serviceDescription.locationUrl);
        screen.tabCast.performClick();
        // transport is set once the cast tab has connected to the renderer.
        waitUntil("the renderer connected", () -> ConnectionManager.transport != null, 3000);
        // FragmentStateAdapter tags its pages "f" plus the item id, so with default ids "f3" is
        // the fourth page, the cast tab.
        return (CastFragment) page(lg, "f3");
    }

    /** Starts the LG TV stand-in (waiting while another run on this machine still holds its port). */
    private void startTv(LgTv lgTv) throws Exception {
        // Retries a busy port every 500 ms; the 60th failed attempt, about 30 s in, rethrows the
        // BindException.
        for (int attempt = 1; ; attempt++) {
            try {
                tv = lgTv.start();
                return;
            } catch (java.net.BindException busy) {
                if (attempt == 60) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }

    private LgActivity openSavedRemote() {
        MainActivity home = (MainActivity) launch();
        RecyclerView list = home.findViewById(R.id.rv_remote);
        waitUntil("home list row", () -> list.getChildCount() > 0, 3000);
        list.getChildAt(0).performClick();
        // Built through a controller, not next(), so stopAll can end its lifecycle.
        remoteScreen = Robolectric.buildActivity(LgActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        return remoteScreen.get();
    }

    private static Fragment page(FragmentActivity activity, String tag) {
        // A page counts only once its fragment is attached and its view has been created.
        waitUntil("page " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 3000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> {
            // Measured and laid out again on every poll, since rows are bound only during layout
            // and the adapter may fill in later.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static VideoListAdapter.VideoHolder holder(RecyclerView list) {
        // Only valid after row() has laid the list out; otherwise position 0 may have no holder.
        return (VideoListAdapter.VideoHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static void grant(CastMediaType type) {
        // Grants exactly the permission the app asks for that media type.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MediaPermissionHelper.permissionFor(type));
    }

    private void waitPlayed(String line) {
        // 8 s allows for the renderer fetching the file over HTTP.
        waitUntil("the renderer to receive " + line, () -> renderer.received().contains(line), 8000);
    }

    @Test
    public void photoFromAlbumIsCastThenTheSlideshowControlsStepAndPlay() throws Exception {
        // Inserted forest, sunset, beach; the provider lists newest first, so row 0 is beach (1234
        // bytes), the next photo is sunset and the one after is forest.
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/forest.jpg", "image/jpeg", 3456);
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/sunset.jpg", "image/jpeg", 2345);
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/beach.jpg", "image/jpeg", 1234);
        grant(CastMediaType.IMAGE);
        CastFragment cast = openCastTab();
        ((FragmentCastTabBinding) cast.binding).clPhoto.performClick();
        PhotoActivity photos = (PhotoActivity) next(cast.requireActivity());

        RecyclerView albums = page(photos, "f0").getView().findViewById(R.id.rvAlbums);
        // Row 0 of the albums is the single Camera bucket.
        row(albums, 0).performClick();
        Fragment album = page(photos, "f1");
        row(album.getView().findViewById(R.id.rvPhotoList), 0).performClick();
        waitPlayed("played " + SERVER + "DCIM/Camera/beach.jpg 1234 bytes image/jpeg");
        // The renderer must also have been told the URL and the file name.
        assertTrue(renderer.received().contains("SetAVTransportURI " + SERVER + "DCIM/Camera/beach.jpg beach.jpg"));

        assertEquals("Camera", ((TextView) photos.findViewById(R.id.tvTitle)).getText().toString());
        // playing is set only after the TV answers the cast.
        waitUntil("the TV's answer", () -> MediaCastManager.playing, 3000);

        // back on the albums, the mini bar shows the photo on the TV and opens the slideshow controls; "next" casts the album's next photo
        photos.onBackPressed();
        View miniBar = page(photos, "f0").getView().findViewById(R.id.tvMediaName);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the pager scrolls back
        assertEquals(View.VISIBLE, page(photos, "f0").getView().findViewById(R.id.groupMiniBar).getVisibility());
        assertEquals("beach.jpg", ((TextView) miniBar).getText().toString());
        miniBar.performClick();
        // The mini bar moves the pager to item 2, the slideshow controls page "f2".
        assertEquals(2, ((ViewPager2) photos.findViewById(R.id.vp2Photo)).getCurrentItem());
        View controls = page(photos, "f2").getView();
        // From beach, "next" casts sunset, as the order traced at the top of the test requires.
        controls.findViewById(R.id.ivNext).performClick();
        waitPlayed("played " + SERVER + "DCIM/Camera/sunset.jpg 2345 bytes image/jpeg");
        // play: the slideshow moves on by itself (every 3 s) and the albums' mini bar follows
        controls.findViewById(R.id.ivPlay).performClick();
        // Play marks its button selected while the slideshow runs.
        assertTrue(controls.findViewById(R.id.ivPlay).isSelected());
        waitPlayed("played " + SERVER + "DCIM/Camera/forest.jpg 3456 bytes image/jpeg");
        assertEquals("forest.jpg", ((TextView) miniBar).getText().toString());
    }

    @Test
    public void videoFromTheListIsCastAndItsControlPageOpens() throws Exception {
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/trip.mp4", "video/mp4", 4096);
        grant(CastMediaType.VIDEO);
        CastFragment cast = openCastTab();
        ((FragmentCastTabBinding) cast.binding).clVideo.performClick();
        VideoListActivity videos = (VideoListActivity) next(cast.requireActivity());
        row(videos.findViewById(R.id.rvMediaList), 0).performClick();
        waitPlayed("played " + SERVER + "Movies/trip.mp4 4096 bytes video/mp4");

        // Tapping the mini bar's media name opens the control page.
        videos.findViewById(R.id.tvMediaName).performClick();
        assertTrue(next(videos) instanceof ControlActivity);
    }

    @Test
    public void audioIsCastAndControlledFromTheControlPage() throws Exception {
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/song.mp3", "audio/mpeg", 3000);
        grant(CastMediaType.AUDIO);
        CastFragment cast = openCastTab();
        ((FragmentCastTabBinding) cast.binding).clAudio.performClick();
        AudioListActivity audio = (AudioListActivity) next(cast.requireActivity());
        row(audio.findViewById(R.id.rvMediaList), 0).performClick();
        waitPlayed("played " + SERVER + "Music/song.mp3 3000 bytes audio/mpeg");

        audio.findViewById(R.id.tvMediaName).performClick();
        ControlActivity control = (ControlActivity) next(audio);
        ActivityCastControlBinding keys = control.getBinding();
        assertTrue(keys.ivPlay.isSelected()); // playing: the pad's center pauses, then plays again
        keys.ivPadCenter.performClick();
        waitPlayed("Pause");
        keys.ivPadCenter.performClick();
        // Two Play lines in all: the one recorded before the pause and the one from this second
        // tap on the pad's center.
        waitUntil("play again", () -> renderer.received().stream().filter("Play"::equals).count() == 2, 5000);
        keys.ibForward.performClick();
        // Forward must send a relative seek whose target starts with 0:00:1, that is from 0:00:10
        // to 0:00:19.
        waitUntil("a seek", () -> renderer.received().stream().anyMatch(l -> l.startsWith("Seek REL_TIME 0:00:1")), 5000);
        // The seek bar must reach at least 15000 from positions polled from the renderer.
        waitUntil("the TV's play position on the seek bar", () -> keys.seekBarControl.getProgress() >= 15000, 5000);
        keys.vPadVolAdd.performClick();
        // Volume goes to the LG TV through its session, not to the renderer, so the TV's recorded
        // requests are checked.
        waitUntil("volume up on the TV", () -> tv.received().contains("request ssap://audio/volumeUp"), 5000);
    }

    /** Media permission refused: the tile opens nothing; once allowed, the tile opens the albums. */
    @Test
    public void photoTileAsksForThePermissionFirst() throws Exception {
        CastFragment cast = openCastTab();
        ((FragmentCastTabBinding) cast.binding).clPhoto.performClick();
        // The first tap starts the system permission request instead of the album screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(cast.requireActivity()).getNextStartedActivity().getAction());
        Fragment request = cast.requireActivity().getSupportFragmentManager().findFragmentByTag(MediaPermissionHelper.FRAGMENT_TAG);
        String permission = MediaPermissionHelper.permissionFor(CastMediaType.IMAGE);
        // The refusal is delivered straight to the request fragment found by its tag, with the
        // helper's request code.
        request.onRequestPermissionsResult(MediaPermissionHelper.REQUEST_CODE, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        // After the refusal no album screen has been started.
        assertNull(shadowOf(cast.requireActivity()).getNextStartedActivity());

        grant(CastMediaType.IMAGE);
        ((FragmentCastTabBinding) cast.binding).clPhoto.performClick();
        assertTrue(next(cast.requireActivity()) instanceof PhotoActivity);
    }

    /** The remote is not connected to the TV (it refused the pairing): a tapped photo leads to the TV search page and nothing is cast. */
    @Test
    public void photoTappedWithoutTheTvOpensTheSearchPage() throws Exception {
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/beach.jpg", "image/jpeg", 1234);
        grant(CastMediaType.IMAGE);
        renderer.start();
        // The LgTv here is built with both flags false.
        startTv(new LgTv(false, false)); // the TV refuses the remote
        saveRemote("LG TV", "wifi", "LG", "127.0.0.1", "");
        LgActivity lg = openSavedRemote();
        // The renderer is found even though the TV refuses the remote.
        waitUntil("the renderer found", () -> ConnectionManager.connectionsByIp.containsKey("127.0.0.1"), 8000);
        ((ActivityWifiLgBinding) lg.getBinding()).tabCast.performClick();
        // Unlike openCastTab, no renderer connection is awaited: the remote never connected.
        CastFragment cast = (CastFragment) page(lg, "f3");
        ((FragmentCastTabBinding) cast.binding).clPhoto.performClick();
        PhotoActivity photos = (PhotoActivity) next(lg);
        row(page(photos, "f0").getView().findViewById(R.id.rvAlbums), 0).performClick();
        row(page(photos, "f1").getView().findViewById(R.id.rvPhotoList), 0).performClick();

        assertEquals(LgWifiErrorActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
        // The renderer received nothing at all.
        assertTrue(renderer.received().isEmpty());
    }

    /** The renderer went away after it was found: the video cast fails and no control page opens. */
    @Test
    public void videoCastToARendererThatIsGoneFails() throws Exception {
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/trip.mp4", "video/mp4", 4096);
        grant(CastMediaType.VIDEO);
        CastFragment cast = openCastTab();
        // The renderer stops after it was found and connected, so the app still holds its entry.
        renderer.stop();
        ((FragmentCastTabBinding) cast.binding).clVideo.performClick();
        VideoListActivity videos = (VideoListActivity) next(cast.requireActivity());
        RecyclerView list = videos.findViewById(R.id.rvMediaList);
        row(list, 0).performClick();
        // The row shows its loading group straight after the tap, before the cast fails.
        assertEquals(View.VISIBLE, holder(list).loadingGroup.getVisibility());

        // the failure redraws the row: no more loading, not marked as casting, no control page
        waitUntil("the cast to fail", () -> row(list, 0) != null && holder(list).loadingGroup.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, holder(list).castingIcon.getVisibility());
        assertNull(shadowOf(videos).getNextStartedActivity());
    }

    /** Not premium: mirroring leads to the subscription page, then to the rewarded-ad offer; with no ad to show, nothing is unlocked. */
    @Test
    public void mirroringIsLockedWithoutPremiumAndNoRewardedAd() throws Exception {
        CastFragment cast = openCastTab();
        ((FragmentCastTabBinding) cast.binding).clScreenMirror.performClick();
        // Built through a controller so the test can take the screen through its lifecycle when it
        // returns from the subscription page.
        ActivityController<MirrorActivity> screen = Robolectric.buildActivity(MirrorActivity.class,
                shadowOf(cast.requireActivity()).getNextStartedActivity()).setup();
        MirrorActivity mirror = screen.get();
        mirror.findViewById(R.id.tvBtnStart).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(mirror).getNextStartedActivity().getComponent().getClassName());

        screen.pause().stop().restart().start().resume(); // back from the subscription page: the offer
        watchRewardedAd();
        assertNull(shadowOf(mirror).getNextStartedActivity()); // no cast settings
        // Watching with no ad to show must leave mirroring locked.
        assertFalse(UnlockFlags.mirrorUnlocked);

        // who watched an ad before gets the offer at once
        mirror.getSharedPreferences(mirror.getPackageName(), 0).edit().putBoolean("sp_user_had_watched_rewarded_ad_for_mirror", true).commit();
        // With the preference set, the tap brings up the offer directly, which watchRewardedAd
        // expects.
        mirror.findViewById(R.id.tvBtnStart).performClick();
        watchRewardedAd();
        // Nothing starts, neither the subscription page nor the cast settings.
        assertNull(shadowOf(mirror).getNextStartedActivity());
    }

    /** A web page's video is cast (the renderer fetches it from the site); from the third cast on, not premium, the gate applies. */
    @Test
    public void webVideoIsCastThenTheThirdCastIsLockedWithoutPremium() throws Exception {
        // The site serves one video of 5000 bytes.
        com.sun.net.httpserver.HttpServer site = startSite("/clip.mp4", "video/mp4", 5000);
        try {
            CastFragment cast = openCastTab();
            RecyclerView sites = cast.getView().findViewById(R.id.rlvWebsite);
            row(sites, 1).performClick(); // Google
            ActivityController<BrowserActivity> screen = Robolectric.buildActivity(BrowserActivity.class,
                    shadowOf(cast.requireActivity()).getNextStartedActivity()).setup();
            BrowserActivity browser = screen.get();
            ActivityBrowserBinding page = (ActivityBrowserBinding) browser.getBinding();

            // the page (the WebView) loads a video
            WebView webView = browser.webViewHolder.layoutBuilder.webView;
            WebViewClient client = shadowOf(webView).getWebViewClient();
            String clip = "http://127.0.0.1:" + site.getAddress().getPort() + "/clip.mp4";
            // The WebViewClient callbacks are called directly: a page visit, then a video resource
            // loaded by that page.
            client.doUpdateVisitedHistory(webView, "http://127.0.0.1:" + site.getAddress().getPort() + "/watch", false);
            client.onLoadResource(webView, clip);
            // The cast button turns on once a video URL has been seen.
            waitUntil("the cast button", page.cast::isEnabled, 3000);

            page.cast.performClick();
            waitPlayed("played " + clip + " 5000 bytes video/mp4");
            page.cast.performClick();
            // Two "played" lines in total: the second cast is not gated.
            waitUntil("the second cast", () -> renderer.received().stream().filter(l -> l.startsWith("played")).count() == 2, 8000);

            page.cast.performClick();
            // The third tap opens the subscription page instead of casting.
            assertEquals(SubscriptionActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
            screen.pause().stop().restart().start().resume();
            watchRewardedAd();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(UnlockFlags.castUnlocked);
            // The count stays at two, so no third cast went out after the declined unlock.
            assertEquals(2, renderer.received().stream().filter(l -> l.startsWith("played")).count());
        } finally {
            site.stop(0);
        }
    }

    /** An image on a web page (the second page the user went to) is cast; the renderer fetches it from the site. */
    @Test
    public void onlineImageIsCast() throws Exception {
        com.sun.net.httpserver.HttpServer site = startSite("/cat.jpg", "image/jpeg", 777);
        try {
            CastFragment cast = openCastTab();
            // Row 3 of the website list is the online image entry.
            row(cast.getView().findViewById(R.id.rlvWebsite), 3).performClick(); // Image online
            ImgOnlineActivity images = (ImgOnlineActivity) next(cast.requireActivity());
            WebView webView = images.webViewHolder.layoutBuilder.webView;
            WebViewClient client = shadowOf(webView).getWebViewClient();
            String base = "http://127.0.0.1:" + site.getAddress().getPort();
            // The screen's start page comes from its intent extra, pushed as the first history
            // entry.
            String start = images.getIntent().getStringExtra("bundle_key_value");
            shadowOf(webView).pushEntryToHistory(start); // the search page loaded, then the user opened a result page
            client.doUpdateVisitedHistory(webView, start, false);
            shadowOf(webView).pushEntryToHistory(base + "/cats");
            client.doUpdateVisitedHistory(webView, base + "/cats", false);
            client.onLoadResource(webView, base + "/cat.jpg");
            ActivityBrowserBinding page = (ActivityBrowserBinding) images.getBinding();
            // The image resource enables the cast button at once, without waiting.
            assertTrue(page.cast.isEnabled());
            page.cast.performClick();
            waitPlayed("played " + base + "/cat.jpg 777 bytes image/jpeg");
        } finally {
            site.stop(0);
        }
    }

    /** A web site on this machine serving one file. */
    private static com.sun.net.httpserver.HttpServer startSite(String path, String type, int size) throws IOException {
        // Port 0 lets the system pick a free loopback port, read back through getAddress(); a
        // backlog of 0 uses the system default.
        com.sun.net.httpserver.HttpServer site = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", type);
            // Sends a fixed Content-Length of size and then size zero bytes, so the renderer's
            // line reports exactly that many bytes.
            exchange.sendResponseHeaders(200, size);
            exchange.getResponseBody().write(new byte[size]);
            exchange.close();
        });
        site.start();
        return site;
    }

    /** The rewarded-ad offer is showing: "watch" (the ad stand-in has none to show). */
    private static void watchRewardedAd() {
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // tv_ad_status is the offer's watch button; with no ad loaded, idling the looper lets the
        // dialog close.
        offer.findViewById(R.id.tv_ad_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
    }

    /** MediaStore of the phone: rows inserted per table, listed again by query (newest first). */
    public static final class MediaProvider extends ContentProvider {
        /**
         * One list of rows per table, keyed by URI path and kept newest first.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = tables.computeIfAbsent(uri.getPath(), k -> new ArrayList<>());
            // The _ID is the row count plus one, taken before the add: three inserts into a table
            // get ids 1, 2 and 3 and are stored as [3, 2, 1].
            values.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
            rows.add(0, values);
            // After the add the size equals the new row's _ID, so the returned URI ends with that
            // id, for example /3 for the third insert.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns are exactly the projection passed in; selection, arguments and
            // sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            // An unknown table yields an empty cursor, and a column a row lacks comes back as
            // null.
            for (ContentValues row : tables.getOrDefault(uri.getPath(), new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Neither a MIME type for the URI nor deletes or updates are supported: getType
            // returns null, and delete and update change nothing and report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
