/*
 * Robolectric tests drive the home screen end to end. Each test stores remotes as LitePal rows
 * through the inherited saveRemote, launches MainActivity, and then taps rows, popup entries,
 * dialogs and drawer items. It then checks the intents started, the toasts, the database rows and
 * the views. The static helpers are shared steps: row forces a layout so view holders exist, menu
 * opens a row's popup entry and returns the dialog it shows, and click idles the main looper so
 * posted work has run before the next assertion.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog.DeleteDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog.RenameDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J1-J4: the home screen's saved-remote list (open, rename, delete), its drawer and the paywall on start. */
public class HomeTest extends AppTest {

    /** A row's child view (the list laid out first). */
    static View row(MainActivity home, int position, int id) {
        // Measuring and laying out the list at a fixed 1080 by 2000 pixels binds the rows that
        // fit, so findViewHolderForLayoutPosition can return them. A position with no bound holder
        // gives null and fails the assertion below with the position in its message.
        RecyclerView list = home.findViewById(R.id.rv_remote);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(position);
        assertNotNull("no row " + position, holder);
        // An id of 0 returns the whole row view, which is what a tap on the row itself needs; any
        // other id looks up that child inside the row.
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** Taps a row's menu icon, then the menu's entry (rename or delete); returns the dialog it opens. */
    static Dialog menu(MainActivity home, int position, int entry) {
        row(home, position, R.id.iv_menu).performClick();
        // If the menu icon tap did nothing, the popup is not showing and the test stops here,
        // before looking up the entry.
        assertTrue(home.menuPopup.popupWindow.isShowing());
        home.menuPopup.findView(entry).performClick();
        // The entry's click posts work to the main looper; idling runs it, so the dialog exists
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        // The names come in the order LitePal returns the rows, which the rename and delete tests
        // compare against lists written in save order.
        for (RemoteNameBean bean : LitePal.findAll(RemoteNameBean.class)) names.add(bean.getName());
        return names;
    }

    /**
     * performClick alone leaves posted main-looper tasks pending; the idle runs them so the tap's
     * effects are visible to the assertion that follows.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnSavedIrRemoteOpensItsRemoteScreen() throws Exception {
        // The code file is written under the app's files directory so the IR screen can read a
        // real path; it holds a single POWER entry.
        File codes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sony_1.json");
        Files.write(codes.toPath(), "[{\"key\":\"POWER\",\"code\":\"38000,10,10\"}]".getBytes(StandardCharsets.UTF_8));
        RemoteNameBean ir = saveRemote("Sony Bedroom", "ir", "Sony", "", codes.getPath());
        // The type is changed after saveRemote has saved, so the bean is saved a second time to
        // store it before home loads the list.
        ir.setType("2");
        ir.save();
        saveRemote("Living room TV", "wifi", "Roku", "127.0.0.1", "");

        MainActivity home = (MainActivity) launch();
        // Both saved remotes are listed, with the first one saved at position 0.
        assertEquals(2, home.remoteAdapter.getData().size());
        assertEquals("Sony Bedroom", ((TextView) row(home, 0, R.id.tv_name)).getText().toString());
        // IR rows are tinted green, Wi-Fi rows blue
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#10A14E"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row(home, 0, R.id.iv_type)).getColorFilter());
        // Row 1 is the Wi-Fi remote, so its type icon carries the other tint.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#0085FF"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row(home, 1, R.id.iv_type)).getColorFilter());

        // Passing 0 as the id taps the row itself rather than one of its children.
        click(row(home, 0, 0));
        // The row tap opens IrRemoteActivity with the saved name, the file path and a from_page of
        // 1. A non-empty keyMap shows the screen parsed the file written above.
        IrRemoteActivity remote = (IrRemoteActivity) next(home);
        assertEquals("Sony Bedroom", remote.getIntent().getStringExtra("remote_name"));
        assertEquals(codes.getPath(), remote.getIntent().getStringExtra("remote_path"));
        assertEquals(1, remote.getIntent().getIntExtra("from_page", 0));
        assertTrue(remote.keyMap.size() > 0);
    }

    @Test
    public void eachSavedKindOpensTheScreenItWasSavedFor() {
        // Marking the IR remote universal makes home open IrUniRemoteActivity for it instead of
        // the plain IR screen.
        RemoteNameBean uni = saveRemote("Haier", "ir", "haier", "", "");
        uni.setUniIr(true);
        uni.save();
        // Each pair is a brand string and the screen a Wi-Fi remote of that brand must open. The
        // table also covers a lower-case brand, an unlisted brand that falls to
        // WifiUniRemoteActivity, and two brands that share LgActivity.
        Object[][] wifi = {
                {"Samsung", SamsungWifiRemoteActivity.class}, {"roku", RokuActivity.class},
                {"Toshiba", ToshibaActivity.class}, {"Fire", FireTvPingActivity.class},
                {"Google", AndroidActivity.class}, {"LG", LgActivity.class},
                {"small_brand", WifiUniRemoteActivity.class}, {"Hisense", LgActivity.class},
        };
        for (Object[] w : wifi) {
            // Every Wi-Fi remote gets the loopback address and, below, a MAC, both of which the
            // opened intent must carry as the ip and mac extras.
            RemoteNameBean bean = saveRemote(w[0] + " TV", "wifi", (String) w[0], "127.0.0.1", "");
            bean.setMac("aa:bb:cc:dd:ee:ff");
            bean.save();
        }

        MainActivity home = (MainActivity) launch();
        click(row(home, 0, 0));
        // getNextStartedActivity removes each intent it returns, so every tap is checked against
        // only the intent that tap started.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(IrUniRemoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("haier", opened.getStringExtra("brand_name"));
        assertEquals("Haier", opened.getStringExtra("remote_name"));
        for (int i = 0; i < wifi.length; i++) {
            // The row is i + 1 because the universal IR remote, saved first, sits at row 0; rows
            // keep save order.
            click(row(home, i + 1, 0));
            opened = shadowOf(home).getNextStartedActivity();
            // The brand's remote name is the assertion message, so a failure names the row that
            // opened the wrong screen.
            assertEquals(wifi[i][0] + " TV", ((Class<?>) wifi[i][1]).getName(), opened.getComponent().getClassName());
            assertEquals(wifi[i][0] + " TV", opened.getStringExtra("remote_name"));
            assertEquals("127.0.0.1", opened.getStringExtra("ip"));
            assertEquals("aa:bb:cc:dd:ee:ff", opened.getStringExtra("mac"));
        }
    }

    @Test
    public void renameRefusesEmptyAndTakenNamesThenRenamesBothBeans() {
        saveRemote("Living room TV", "wifi", "Roku", "127.0.0.1", "");
        saveRemote("Office TV", "wifi", "LG", "127.0.0.1", "");
        // The third name ends with a space and the app's living_room string; the last rename check
        // relies on this case.
        String guest = "Guest " + RuntimeEnvironment.getApplication().getString(R.string.living_room);
        saveRemote(guest, "ir", "Sony", "", "");
        // A RemoteDataBean with the first remote's name lets the test check that a rename updates
        // this row too.
        RemoteDataBean data = new RemoteDataBean();
        data.setName("Living room TV");
        data.save();
        MainActivity home = (MainActivity) launch();

        Dialog dialog = menu(home, 0, R.id.tv_rename);
        assertTrue(dialog instanceof RenameDialog);
        EditText field = dialog.findViewById(R.id.et_remote_name);
        TextView save = dialog.findViewById(R.id.tv_save);
        assertEquals("Living room TV", field.getText().toString());
        // Save stays unclickable while the text equals the current name, and again while the field
        // is empty.
        assertFalse("save with the unchanged name", save.isClickable());
        field.setText("");
        assertFalse("save with an empty name", save.isClickable());
        // performClick still runs the listener on an unclickable view, so the empty name reaches
        // the check that shows the toast and closes the dialog.
        click(save);
        assertEquals(home.getString(R.string.name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        dialog = menu(home, 0, R.id.tv_rename);
        field = dialog.findViewById(R.id.et_remote_name);
        save = dialog.findViewById(R.id.tv_save);
        // A name another remote already has makes save clickable, but saving is refused with a
        // toast and the stored names stay as they were.
        field.setText("Office TV");
        assertTrue(save.isClickable());
        click(save);
        assertEquals(home.getString(R.string.name_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Living room TV", "Office TV", guest), names());

        // A free name renames both the RemoteNameBean and the RemoteDataBean. It also updates the
        // row's text and closes the row popup.
        dialog = menu(home, 0, R.id.tv_rename);
        field = dialog.findViewById(R.id.et_remote_name);
        field.setText("Bedroom TV");
        click(dialog.findViewById(R.id.tv_save));
        assertEquals(home.getString(R.string.rename_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Bedroom TV", "Office TV", guest), names());
        assertEquals("Bedroom TV", LitePal.findAll(RemoteDataBean.class).get(0).getName());
        assertEquals("Bedroom TV", ((TextView) row(home, 0, R.id.tv_name)).getText().toString());
        assertFalse(home.menuPopup.popupWindow.isShowing());

        // a name ending with a room label is offered without the label and the space before it
        dialog = menu(home, 2, R.id.tv_rename);
        assertEquals("Guest", ((EditText) dialog.findViewById(R.id.et_remote_name)).getText().toString());
    }

    @Test
    public void deleteRemovesBothBeansAndShowsEmptyStateAfterTheLast() {
        saveRemote("Living room TV", "wifi", "Roku", "127.0.0.1", "");
        RemoteDataBean data = new RemoteDataBean();
        data.setName("Living room TV");
        data.save();
        MainActivity home = (MainActivity) launch();

        Dialog dialog = menu(home, 0, R.id.tv_delete);
        assertTrue(dialog instanceof DeleteDialog);
        // The delete dialog's title quotes the remote's name in curly quotes.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().contains("\u201cLiving room TV\u201d"));
        // Cancel closes the dialog and leaves the remote stored.
        click(dialog.findViewById(R.id.tv_cancel));
        assertEquals(Arrays.asList("Living room TV"), names());

        dialog = menu(home, 0, R.id.tv_delete);
        // Confirming removes both rows. With no remote left, the adapter is empty, the empty
        // layout shows and the list is hidden.
        click(dialog.findViewById(R.id.tv_delete));
        assertFalse(dialog.isShowing());
        assertEquals(Collections.emptyList(), names());
        assertEquals(0, LitePal.findAll(RemoteDataBean.class).size());
        assertEquals(0, home.remoteAdapter.getData().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rv_remote).getVisibility());
    }

    @Test
    public void drawerEntriesSendTheirIntents() {
        MainActivity home = (MainActivity) launch();
        // The menu icon opens the drawer whose entries are clicked below.
        click(home.findViewById(R.id.iv_menu));

        click(home.findViewById(R.id.tv_more));
        // The more-apps entry opens a store search URI for the publisher.
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:Sample Apps Studio", more.getDataString());

        click(home.findViewById(R.id.tv_share));
        // Share wraps an ACTION_SEND plain-text intent in a chooser. The text must end with the
        // store page for this app's own package.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + home.getPackageName()));

        click(home.findViewById(R.id.tv_feedback));
        // Feedback builds an ACTION_SENDTO mailto intent with one address, and a subject that
        // starts with a fixed prefix and the app name.
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("feedback@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("RemoteApp: " + home.getString(R.string.app_name)));

        click(home.findViewById(R.id.tv_privacy));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The privacy dialog's content view is a DialogContext, and its shadow reports the last
        // URL loaded. The dialog's negative button then closes it.
        DialogContext web = (DialogContext) ((BaseDialog) privacy).builder.contentView;
        assertEquals("https://www.vendor.example/index.html", shadowOf(web).getLastLoadedUrl());
        ((BaseDialog) privacy).negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacy.isShowing());

        // other apps of the maker: not installed here, so their store pages with the referrer
        click(home.findViewById(R.id.tv_ac_remote));
        // The other app is not installed, so the intent targets the store package with a details
        // URI. That URI carries a URL-encoded referrer naming this package and the main_page
        // campaign.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("market://details?id=com.aldenex.ac.remote.control.air.conditioner&referrer=utm_source%3D"
                + home.getPackageName() + "%26utm_campaign%3Dmain_page", store.getDataString());
        // The mirroring icon takes the same route; only the start of its details URI is checked.
        click(home.findViewById(R.id.iv_screen_mirror));
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString()
                .startsWith("market://details?id=com.screen.mirroring.tv.cast.remote&"));
    }

    @Test
    public void paywallOpensOnTheSecondStartNotTheFirst() {
        // started is cleared before the launches and again in the finally block, so this test's
        // launches and the tests after it all see it false.
        AllRemoteApp.started = false;
        try {
            // this test's app start was the first: counted and stored by AllRemoteApp.onCreate
            assertEquals(1, AllRemoteApp.appStartCount);
            // The stored count lives in the shared preferences file named after the package, under
            // the key the app uses.
            assertEquals(1, RuntimeEnvironment.getApplication()
                    .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0).getInt("sp_app_start_count_v5_3", 0));
            MainActivity home = (MainActivity) launch();
            // With a count of 1, the first launch starts no other screen.
            assertNull(shadowOf(home).getNextStartedActivity());

            // the next process start reads the stored 1 and counts 2
            AllRemoteApp.appStartCount = 2;
            // Relaunching with the count at 2 makes home start SubscriptionActivity, and next
            // returns that screen.
            home = (MainActivity) launch();
            Activity paywall = next(home);
            assertEquals(SubscriptionActivity.class, paywall.getClass());
        } finally {
            AllRemoteApp.started = false;
        }
    }
}
