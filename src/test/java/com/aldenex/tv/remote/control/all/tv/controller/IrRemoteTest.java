/*
 * Robolectric tests walk through adding and then using IR remotes. A local IrCodeServer serves the
 * brand code archives, and RemoteKeyUtilsKt.archiveBaseUrl points the app's downloads at it.
 * IrEmitter, registered as the consumer IR service, records every transmit, so each key press is
 * compared with expected, which is built from the same server's patterns. pickBrand goes from home
 * through BrandListActivity to the screen a brand opens, page waits for the code-file pages, and
 * returnResult carries each finished screen's result back up that chain. setUp and tearDown start
 * and stop the server around every test.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.RemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.IrPageVp2Adapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.AbTestActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.TestRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment.IrAbFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.IrCodeServer;

/** J6 add an IR remote, J9 use it: brand archive from the stand-in code host, keys sent through ConsumerIrManager. */
public class IrRemoteTest extends AppTest {

    /** The phone's IR emitter service (ConsumerIrManager's binder), recording what is transmitted. */
    static final class IrEmitter implements IConsumerIrService {
        /**
         * Each entry holds the carrier frequency followed by the pattern, the same layout that
         * expected builds.
         */
        final List<int[]> sent = new ArrayList<>();

        /**
         * Reporting an emitter makes ConsumerIrManager treat the phone as able to transmit.
         */
        @Override public boolean hasIrEmitter() { return true; }
        @Override public int[] getCarrierFrequencies() { return new int[]{30000, 60000}; }
        @Override public IBinder asBinder() { return null; }

        @Override
        public void transmit(String packageName, int frequency, int[] pattern) {
            // The frequency goes to index 0 and the pattern follows, so a single assertArrayEquals
            // checks both at once.
            int[] entry = new int[pattern.length + 1];
            entry[0] = frequency;
            System.arraycopy(pattern, 0, entry, 1, pattern.length);
            sent.add(entry);
        }

        int[] last() {
            // An empty record fails with a readable message rather than an index error.
            assertTrue("nothing was transmitted", !sent.isEmpty());
            return sent.get(sent.size() - 1);
        }
    }

    /**
     * Builds the entry a key press must record: IrCodeServer.frequency(set) at index 0, then the
     * server's pattern for that brand, set and key. For example, set 2 and key "power" give
     * frequency(2) followed by the set-2 power pattern.
     */
    static int[] expected(String brand, int set, String key) {
        int[] pattern = IrCodeServer.pattern(brand, set, key);
        int[] entry = new int[pattern.length + 1];
        entry[0] = IrCodeServer.frequency(set);
        System.arraycopy(pattern, 0, entry, 1, pattern.length);
        return entry;
    }

    /**
     * One emitter for all tests: the app's context (shared by its activities) keeps the ConsumerIrManager it made
     * at start, bound to the service registered when the manager was made (an earlier test's registration).
     */
    static final IrEmitter ir = new IrEmitter();
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * in setUp.
     */
    final IrCodeServer server = new IrCodeServer(0, 2);

    @Before
    public void setUp() throws Exception {
        // The list is cleared rather than the emitter replaced, because the app's manager may
        // still hold this one emitter while each test sees only its own transmissions.
        ir.sent.clear();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, ir);
        server.start();
        // The base URL is read after start(), then handed to the app so its archive downloads
        // reach this test's server.
        RemoteKeyUtilsKt.archiveBaseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        // Some tests stop the server early to force a failed download, so in those tests stop runs
        // twice.
        server.stop();
    }

    /**
     * pickBrand sets home and brands, and keeps them so returnResult can pass results back up the
     * chain.
     */
    Activity home;
    BrandListActivity brands;

    /** Home -> add IR remote -> brand list; taps a brand of the popular grid and returns the screen it opens. */
    Activity pickBrand(String brand) {
        home = launch();
        click(home.findViewById(R.id.img_main_add_ir_remote));
        brands = (BrandListActivity) next(home);
        // brandAdapter is not set yet when the screen starts, so the test waits up to 5 s for it.
        waitUntil("brand list", () -> brands.brandAdapter != null, 5000);
        RecyclerView popular = brands.rootView.findViewById(R.id.rv_popular_brand);
        List<?> names = ((BaseQuickAdapter<?, ?>) popular.getAdapter()).getData();
        // indexOf finds the brand's position in the popular grid's data. A brand missing from the
        // grid gives -1, and row then has no holder to return.
        click(row(popular, names.indexOf(brand)).findViewById(R.id.tv_brand));
        return next(brands);
    }

    /** A laid-out row of a list. */
    static View row(RecyclerView list, int position) {
        // The list is laid out 4000 pixels tall, so longer lists bind more of their rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    /** A tap: the click, then the main looper runs (ButterKnife's click debounce is lifted by a posted task). */
    static void click(View view) {
        // performClick returns false when no listener ran, so a tap on a view with no click
        // handling fails here.
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on a view with a touch listener. */
    static void touch(View view) {
        // A down at time 0 and an up at 50 ms, both at point (5, 5), drive keys that are wired to
        // touch listeners rather than clicks.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code set a code file holds ("/.../sony/sony_2.json" -> 2). */
    static int setOf(String path) {
        // The set is the digits between the last underscore and the last dot; a name without them
        // throws.
        return Integer.parseInt(path.substring(path.lastIndexOf('_') + 1, path.lastIndexOf('.')));
    }

    static IrAbFragment page(IrAbRemoteActivity screen, int index) {
        ViewPager2 pager = screen.findViewById(R.id.vp2_ir_ab);
        // Waits up to 10 s for the pager to hold an IrPageVp2Adapter with a fragment at the given
        // index.
        waitUntil("code file tabs", () -> pager.getAdapter() instanceof IrPageVp2Adapter
                && ((IrPageVp2Adapter) pager.getAdapter()).fragments.size() > index, 10000);
        // The page is switched without scrolling; the fragment only counts once it is resumed and
        // its keyCodes are loaded.
        pager.setCurrentItem(index, false);
        IrAbFragment fragment = (IrAbFragment) ((IrPageVp2Adapter) pager.getAdapter()).fragments.get(index);
        waitUntil("page " + index, () -> fragment.isResumed() && fragment.keyCodes != null, 5000);
        return fragment;
    }

    /** Hands the result an activity finished with to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        assertTrue(from.getClass().getSimpleName() + " did not finish", from.isFinishing());
        // receiveResult passes the finished screen's start intent, result code and result data to
        // the caller's result handling, and the idle runs whatever that posts.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addIrRemoteKeepsTestedCodeFileAndReturnsHome() {
        // the app saves whether the phone has an IR emitter under a hidden (empty) key; "is_ir" is what the dialog reads
        PrefsHelper.put(RuntimeEnvironment.getApplication(), "is_ir", true);
        // The brand opens the A/B screen, whose pages each hold one code file.
        IrAbRemoteActivity screen = (IrAbRemoteActivity) pickBrand("Sony");
        IrAbFragment second = page(screen, 1);
        // A single request for the brand's archive serves both pages.
        assertEquals(List.of("GET /data/sony.7z"), server.received());
        TabLayout tabs = screen.findViewById(R.id.tab_ir_ab_header);
        assertEquals(2, tabs.getTabCount());

        click(second.getView().findViewById(R.id.aiv_ir_power));
        // The power key on the second page sends the code set named in that page's file path.
        assertArrayEquals(expected("sony", setOf(second.path), "power"), ir.last());

        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering yes in the exit dialog saves one IR remote with the tested page's path and
        // finishes with RESULT_OK.
        click(dialog.findViewById(R.id.dialog_ir_yes));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<RemoteNameBean> saved = LitePal.findAll(RemoteNameBean.class);
        assertEquals(1, saved.size());
        assertEquals("ir", saved.get(0).getRemote_type());
        assertEquals(second.path, saved.get(0).getPath());

        // Passing results first to the brand list and then to home puts the new remote at the top
        // of home's remoteList.
        returnResult(screen, brands);
        returnResult(brands, home);
        assertEquals(saved.get(0).getName(), ((RemoteNameBean) ((MainActivity) home).remoteList.get(0)).getName());
    }

    @Test
    public void universalBrandIsSavedSendsItsFirstCodeFileAndReopensFromHome() {
        // This universal brand is saved as soon as its screen opens, before any key is pressed.
        IrUniRemoteActivity remote = (IrUniRemoteActivity) pickBrand("Roku");
        List<RemoteNameBean> saved = LitePal.findAll(RemoteNameBean.class);
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).isUniIr());
        assertEquals(remote.getIntent().getStringExtra("remote_name"), saved.get(0).getName());
        waitUntil("the code file", () -> remote.keyCodeMap != null, 10000);
        // The idle after keyCodeMap is set lets the posted UI updates run before the keys are
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        click(remote.findViewById(R.id.aiv_uni_power));
        // The universal screen sends from code set 1.
        assertArrayEquals(expected("roku", 1, "power"), ir.last());
        click(remote.findViewById(R.id.v_uni_cross_up));
        assertArrayEquals(expected("roku", 1, "up"), ir.last());
        click(remote.findViewById(R.id.atv_uni_c));
        assertArrayEquals(expected("roku", 1, "red"), ir.last());
        // a key the code file lacks is greyed out
        assertFalse(remote.findViewById(R.id.aiv_uni_ch_list).isEnabled());

        // back reports the remote saved: the brand list closes and home lists it;
        // from there it opens from the unpacked codes: no second download
        remote.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(remote).getResultCode());
        returnResult(remote, brands);
        returnResult(brands, home);
        MainActivity main = (MainActivity) home;
        assertEquals(1, main.remoteAdapter.getData().size());
        click(row(main.findViewById(R.id.rv_remote), 0));
        IrUniRemoteActivity again = (IrUniRemoteActivity) next(main);
        waitUntil("the code file", () -> again.keyCodeMap != null, 5000);
        click(again.findViewById(R.id.aiv_uni_mute));
        assertArrayEquals(expected("roku", 1, "mute"), ir.last());
        // Across both openings, the server saw only the one archive request.
        assertEquals(List.of("GET /data/roku.7z"), server.received());
    }

    @Test
    public void savedIrRemoteFromHomeSendsDedicatedAndListKeys() throws Exception {
        // the code file a former download left in the extract folder (set 2: every dedicated key, long key names)
        File file = new File(RemoteKeyUtilsKt.extractDir, "sony/" + IrCodeServer.fileName("sony", 2));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), IrCodeServer.codeFile("sony", 2).getBytes(StandardCharsets.UTF_8));
        // The remote is saved without the universal flag, so home opens IrRemoteActivity for it.
        saveRemote("Sony Bedroom", "ir", "Sony", "", file.getPath());

        MainActivity main = (MainActivity) launch();
        click(row(main.findViewById(R.id.rv_remote), 0));
        IrRemoteActivity remote = (IrRemoteActivity) next(main);

        click(remote.findViewById(R.id.iv_power));
        assertArrayEquals(expected("sony", 2, "power"), ir.last());
        // On this layout, iv_6 sends the play code.
        click(remote.findViewById(R.id.iv_6));
        assertArrayEquals(expected("sony", 2, "play"), ir.last());
        // The direction, channel and volume keys react to touch events, so they are pressed with
        // touch rather than click.
        touch(remote.findViewById(R.id.dir_left));
        assertArrayEquals(expected("sony", 2, "left"), ir.last());
        touch(remote.findViewById(R.id.ch_up));
        assertArrayEquals(expected("sony", 2, "ch_up"), ir.last());
        touch(remote.findViewById(R.id.ch_down));
        assertArrayEquals(expected("sony", 2, "ch_down"), ir.last());
        touch(remote.findViewById(R.id.vol_down));
        assertArrayEquals(expected("sony", 2, "vol_down"), ir.last());

        // keys without a button: 14-19 characters in the middle grid, longer ones in the long-button list
        assertEquals(List.of("SUBTITLE_LANGUAGE"), remote.middleKeys);
        assertEquals(List.of("PICTURE_MODE_DYNAMIC_CONTRAST"), remote.longKeys);
        RecyclerView list = remote.findViewById(R.id.rv_remote);
        RecyclerView middle = remote.headerView.findViewById(R.id.rv_mid_btn);
        // The middle grid lives in the list's header view, and its first cell sends the
        // middle-length key.
        click(row(middle, 0).findViewById(R.id.root));
        assertArrayEquals(expected("sony", 2, "subtitle_language"), ir.last());
        // Row 1, not row 0, of the list holds the long key's button.
        click(row(list, 1).findViewById(R.id.tv_full_name));
        assertArrayEquals(expected("sony", 2, "picture_mode_dynamic_contrast"), ir.last());
    }

    @Test
    public void closingTheIrDialogLeavesWithoutSaving() {
        IrAbRemoteActivity screen = (IrAbRemoteActivity) pickBrand("LG");
        page(screen, 0);
        screen.onBackPressed();
        // Closing the exit dialog finishes the screen with RESULT_CANCELED and stores nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ir_close));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(0, LitePal.findAll(RemoteNameBean.class).size());
    }

    @Test
    public void downloadFailureShowsNoCodesAndOffersWifi() {
        // Stopping the server before the brand is picked makes the archive download fail.
        server.stop();
        IrAbRemoteActivity screen = (IrAbRemoteActivity) pickBrand("Sony");
        ViewPager2 pager = screen.findViewById(R.id.vp2_ir_ab);
        waitUntil("the failed download", () -> pager.getAdapter() != null, 10000);
        // The failed download leaves a pager with no pages, hides the loading view and leaves no
        // extracted brand folder behind.
        assertEquals(0, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_ab_remote_loading).getVisibility());
        assertFalse(new File(RemoteKeyUtilsKt.extractDir, "sony").exists());

        // no IR emitter known: the dialog offers Wi-Fi instead of keeping the remote
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_ir_yes).getVisibility());
        // Try Wi-Fi starts ChooseWifiActivity, finishes the screen and keeps no remote; nothing
        // was transmitted either.
        click(dialog.findViewById(R.id.dialog_ir_try_wifi));
        assertEquals(ChooseWifiActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(0, LitePal.findAll(RemoteNameBean.class).size());
        assertTrue(ir.sent.isEmpty());
    }

    @Test
    public void archiveThatCannotBeSavedShowsNoCodes() {
        // a folder stands where the downloaded archive is written
        assertTrue(new File(RemoteKeyUtilsKt.archiveDir, "sony.7z/kept").mkdirs());
        IrAbRemoteActivity screen = (IrAbRemoteActivity) pickBrand("Sony");
        ViewPager2 pager = screen.findViewById(R.id.vp2_ir_ab);
        waitUntil("the failed save", () -> pager.getAdapter() != null, 10000);
        // An archive that cannot be written ends the same way as a failed download: no pages, and
        // the loader hidden.
        assertEquals(0, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_ab_remote_loading).getVisibility());
    }

    @Test
    public void universalBrandWithoutCodesStaysUpAndSendsNothing() {
        server.stop();
        IrUniRemoteActivity remote = (IrUniRemoteActivity) pickBrand("Roku");
        // the refused download is reported on the main looper, which runs meanwhile
        long end = System.currentTimeMillis() + 1500;
        // The condition turns true only after 1.5 s, so waitUntil works here as a pause within its
        // 5 s limit.
        waitUntil("the failed download", () -> System.currentTimeMillis() > end, 5000);
        assertFalse(remote.isFinishing());
        click(remote.findViewById(R.id.aiv_uni_power));
        // With no codes loaded, the power key sends nothing and the screen stays open.
        assertTrue(ir.sent.isEmpty());
    }

    /**
     * J8: the IR test wizard. No screen of the first commit opens it, so it is started after the app's start with
     * the extra it reads; the code that worked is kept under a name and its remote opens.
     */
    @Test
    public void testWizardKeepsTheCodeFileThatWorkedAndOpensItsRemote() {
        launch();
        // The wizard reads the brand from the brand_name extra of its start intent.
        AbTestActivity wizard = (AbTestActivity) start(new Intent(RuntimeEnvironment.getApplication(), AbTestActivity.class)
                .putExtra("brand_name", "Sony"));
        // Waits until two candidate code files are known and POWER is among the keys to test.
        waitUntil("test keys", () -> wizard.remotePaths.size() == 2 && wizard.keyNames.contains("POWER"), 10000);
        String path = wizard.remotePaths.get(0);

        click(wizard.findViewById(R.id.iv_test_ir_one_btn));
        assertArrayEquals(expected("sony", setOf(path), "power"), ir.last());
        // Confirming in the popup that the key worked opens the naming screen for the code file
        // that was tested.
        click(wizard.popupWindow.getContentView().findViewById(R.id.ll_correct));
        RemoteNameActivity naming = (RemoteNameActivity) next(wizard);
        // The name is set directly in the field, and saving then opens IrRemoteActivity with a
        // saved toast.
        naming.mEtName.setText("Sony Den");
        click(naming.findViewById(R.id.tv_save));

        IrRemoteActivity remote = (IrRemoteActivity) next(naming);
        assertEquals(remote.getString(R.string.remote_saved), ShadowToast.getTextOfLatestToast());
        List<RemoteNameBean> saved = LitePal.findAll(RemoteNameBean.class);
        assertEquals(1, saved.size());
        assertEquals("ir", saved.get(0).getRemote_type());
        // The stored path is the candidate that was tested, and the opened remote sends from that
        // same set.
        assertEquals(path, saved.get(0).getPath());
        click(remote.findViewById(R.id.iv_power));
        assertArrayEquals(expected("sony", setOf(path), "power"), ir.last());
    }

    /** J8's naming page: a room tile names the remote "<BRAND> TV <room>", and the IR remote opens without the room. */
    @Test
    public void roomTileNameIsSavedAndTheRemoteOpensWithoutTheRoom() {
        launch();
        RemoteNameActivity naming = (RemoteNameActivity) start(new Intent(RuntimeEnvironment.getApplication(), RemoteNameActivity.class)
                .putExtra("remote_name", "Sony").putExtra("remote_path", "").putExtra("remote_type", "ir"));
        click(naming.findViewById(R.id.v_bedroom));
        click(naming.findViewById(R.id.tv_save));
        // The room tile builds the stored name from the upper-cased brand, "TV" and the bedroom
        // string; the remote opens with the name minus the room.
        assertEquals("SONY TV " + naming.getString(R.string.bedroom), LitePal.findAll(RemoteNameBean.class).get(0).getName());
        assertEquals("SONY TV", shadowOf(naming).getNextStartedActivity().getStringExtra("remote_name"));
    }

    /** J8, the three-step wizard: each confirmed key keeps the code files that send the same code. */
    @Test
    public void threeStepWizardNarrowsTheCodeFilesAndNamesTheOneLeft() {
        launch();
        TestRemoteActivity wizard = (TestRemoteActivity) start(new Intent(RuntimeEnvironment.getApplication(), TestRemoteActivity.class)
                .putExtra("brand_name", "Sony"));
        // The first step waits for two power candidates before its key is pressed.
        waitUntil("power candidates", () -> wizard.firstFilterMapList.size() == 2, 10000);
        String first = wizard.firstFilterStringList.get(0);
        click(wizard.findViewById(R.id.iv_one_button_big));
        assertArrayEquals(expected("sony", setOf(first), "power"), ir.last());
        click(wizard.popupWindow.getContentView().findViewById(R.id.ll_correct));
        waitUntil("second candidates", () -> wizard.secondFilterMapList.size() > 0, 10000);
        // After the first confirmation, the second step holds only the file that was confirmed.
        assertEquals(List.of(first), wizard.secondFilterStringList);
        click(wizard.findViewById(R.id.tv_two_button_big));
        click(wizard.popupWindow.getContentView().findViewById(R.id.ll_correct));
        waitUntil("third candidates", () -> wizard.thirdFilterMapList.size() > 0, 10000);
        click(wizard.findViewById(R.id.tv_three_button_big));
        // One code was sent for each of the three steps.
        assertEquals(3, ir.sent.size());
        click(wizard.popupWindow.getContentView().findViewById(R.id.ll_correct));
        // The last remaining candidate is passed on as remote_path to the screen the wizard opens.
        assertEquals(first, next(wizard).getIntent().getStringExtra("remote_path"));
    }
}
