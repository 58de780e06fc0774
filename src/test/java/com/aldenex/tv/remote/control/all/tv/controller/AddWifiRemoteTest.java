package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.SideBar;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.WifiRemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.SamsungTv;

/** J5: add a Wi-Fi remote from the home screen's add button to the saved remote and its remote screen. */
public class AddWifiRemoteTest extends AppTest {

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife takes the next click after that). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Wi-Fi brand list from the empty home screen and waits for the brands to load. */
    static BrandListActivity openWifiBrandList(Activity home) {
        tap(home.findViewById(R.id.img_main_add_wifi_remote));
        BrandListActivity brands = (BrandListActivity) next(home);
        waitUntil("the brand list", () -> brands.brandAdapter != null, 5000);
        return brands;
    }

    /** The child view of a RecyclerView row (laid out first). */
    static View rowChild(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    /** Hands the result an activity finished with to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        assertTrue(from.getClass().getSimpleName() + " did not finish", from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void addRokuWithTypedIpFromHome() {
        MainActivity home = (MainActivity) launch();
        BrandListActivity brands = openWifiBrandList(home);
        // remote_all (hidden asset) is absent: the built-in Wi-Fi brands make the list
        assertEquals(brands.wifiBrandNames.size(), brands.brandAdapter.getData().size());
        assertEquals(View.VISIBLE, brands.findViewById(R.id.cl_brand).getVisibility());

        // popular grid: the first cell of the Wi-Fi order is Roku
        RecyclerView popular = brands.rootView.findViewById(R.id.rv_popular_brand);
        assertEquals(12, popular.getAdapter().getItemCount());
        tap(rowChild(popular, 0, R.id.tv_brand));
        ChooseWifiActivity choose = (ChooseWifiActivity) next(brands);
        assertEquals("roku", choose.brandName);

        // nothing answers the discovery: after 5 s the screen offers the IP entry
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View enterIp = choose.findViewById(R.id.tv_samsung_no_device_enter_ip);
        assertEquals(View.VISIBLE, enterIp.getVisibility());
        tap(enterIp);
        DialogHelper dialog = DialogHelper.current;
        assertNotNull(dialog);
        assertFalse(dialog.confirmButton.isEnabled());
        dialog.input.setText("127.0.0.1");
        tap(dialog.confirmButton);

        WifiRemoteNameActivity name = (WifiRemoteNameActivity) next(choose);
        EditText field = name.findViewById(R.id.et_name);
        assertEquals("ROKU", field.getText().toString());
        tap(name.findViewById(R.id.v_living_room));
        String living = name.getString(R.string.living_room);
        assertEquals("ROKU " + living, field.getText().toString());
        tap(name.findViewById(R.id.tv_save));

        List<RemoteNameBean> saved = LitePal.findAll(RemoteNameBean.class);
        assertEquals(1, saved.size());
        RemoteNameBean bean = saved.get(0);
        assertEquals("ROKU " + living, bean.getName());
        assertEquals("wifi", bean.getRemote_type());
        assertEquals("Roku", bean.getRemote_brand());
        assertEquals("127.0.0.1", bean.getIp());
        assertEquals("3", bean.getType());

        Intent remote = shadowOf(name).peekNextStartedActivityForResult().intent;
        assertEquals(RokuActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("127.0.0.1", remote.getStringExtra("ip"));
        assertEquals("ROKU " + living, remote.getStringExtra("remote_name"));
        Activity roku = start(remote);               // nothing answers on 127.0.0.1 here: it may not connect
        assertEquals(RokuActivity.class, roku.getClass());

        // the remote screen reports success: remote_sure goes up the chain, the home list shows the remote
        shadowOf(name).receiveResult(remote, Activity.RESULT_OK, null);
        assertTrue(shadowOf(name).getResultIntent().getBooleanExtra("remote_sure", false));
        returnResult(name, choose);
        assertTrue(shadowOf(choose).getResultIntent().getBooleanExtra("remote_sure", false));
        returnResult(choose, brands);
        returnResult(brands, home);
        assertEquals(1, home.remoteAdapter.getData().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_remote).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void typedIpKeepsThePickedBrand() {
        BrandListActivity brands = openWifiBrandList(launch());
        tap(rowChild(brands.rootView.findViewById(R.id.rv_popular_brand), 1, R.id.tv_brand));
        ChooseWifiActivity choose = (ChooseWifiActivity) next(brands);
        tap(choose.findViewById(R.id.tv_enter_ip));
        DialogHelper.current.input.setText("127.0.0.1");
        tap(DialogHelper.current.confirmButton);
        WifiRemoteNameActivity name = (WifiRemoteNameActivity) next(choose);
        // back from the name page: the next try opens it again
        shadowOf(choose).receiveResult(name.getIntent(), Activity.RESULT_CANCELED, null);
        tap(choose.findViewById(R.id.tv_enter_ip));
        DialogHelper.current.input.setText("127.0.0.1");
        tap(DialogHelper.current.confirmButton);
        name = (WifiRemoteNameActivity) next(choose);
        tap(name.findViewById(R.id.tv_save));
        assertEquals("samsung", LitePal.findAll(RemoteNameBean.class).get(0).getRemote_brand());
        assertEquals(SamsungWifiRemoteActivity.class.getName(),
                shadowOf(name).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameChecksRefuseEmptyAndTakenNamesThenSaveWithIpLater() {
        saveRemote("FIRE", "wifi", "fire", "", "");
        MainActivity home = (MainActivity) launch();
        tap(home.findViewById(R.id.iv_add));
        tap(home.addPopup.findView(R.id.tv_add_wifi));
        BrandListActivity brands = (BrandListActivity) next(home);
        waitUntil("the brand list", () -> brands.brandAdapter != null, 5000);
        int fire = brands.brandAdapter.getData().indexOf(
                brands.brandList.stream().filter(b -> "Fire".equals(((BrandBean) b).name)).findFirst().get());
        tap(rowChild(brands.findViewById(R.id.rv_normal_brand), fire + 1, R.id.name));
        ChooseWifiActivity choose = (ChooseWifiActivity) next(brands);
        assertEquals("fire", choose.brandName);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Fire is not a brand with its own IP prompt: "set IP later" goes on with an empty IP
        assertEquals(View.GONE, choose.findViewById(R.id.tv_samsung_no_device_enter_ip).getVisibility());
        tap(choose.findViewById(R.id.tv_set_ip_later));
        WifiRemoteNameActivity name = (WifiRemoteNameActivity) next(choose);
        EditText field = name.findViewById(R.id.et_name);
        assertEquals("FIRE", field.getText().toString());

        // the proposed name is taken
        tap(name.findViewById(R.id.tv_save));
        assertEquals(name.getString(R.string.name_already_save), ShadowToast.getTextOfLatestToast());
        // an empty name
        field.setText("");
        tap(name.findViewById(R.id.tv_save));
        assertEquals(name.getString(R.string.name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.findAll(RemoteNameBean.class).size());
        assertNull(shadowOf(name).peekNextStartedActivity());

        field.setText("Den TV");
        tap(name.findViewById(R.id.tv_save));
        List<RemoteNameBean> saved = LitePal.findAll(RemoteNameBean.class);
        assertEquals(2, saved.size());
        RemoteNameBean bean = saved.get(1);
        assertEquals("Den TV", bean.getName());
        assertEquals("", bean.getIp());
        assertEquals("fire", bean.getRemote_brand());
        assertEquals(FireTvPingActivity.class.getName(),
                shadowOf(name).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sideBarAndSearchWithoutResultOfferingTheTypedBrand() {
        BrandListActivity brands = openWifiBrandList(launch());
        // the side bar: a touch on "F" scrolls the list there and shows the letter; lifting the finger hides it
        SideBar bar = brands.findViewById(R.id.sidebar);
        RecyclerView list = brands.findViewById(R.id.rv_normal_brand);
        // the middle of the row "F" is drawn in: rows share the height less 10dp, as onDraw lays them out
        float y = (bar.getHeight() - DisplayUtils.dp2px(10f)) / SideBar.LETTERS.length * 6.5f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.popupWindow.isShowing());
        assertEquals("F", bar.letterView.getText().toString());
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, y, 0));
        assertFalse(bar.popupWindow.isShowing());

        brands.mSearchEdit.setText("fir");
        assertEquals(1, brands.brandAdapter.getData().size());
        assertEquals(View.GONE, brands.findViewById(R.id.sidebar).getVisibility());
        // names that start with the query come before names that only contain it
        brands.mSearchEdit.setText("s");
        assertTrue(((BrandBean) brands.brandAdapter.getData().get(0)).name.toLowerCase().startsWith("s"));

        brands.mSearchEdit.setText("zzqx");
        assertEquals(0, brands.brandAdapter.getData().size());
        assertEquals(View.VISIBLE, brands.findViewById(R.id.wifi_ir_search_no_data_view).getVisibility());
        assertEquals(View.GONE, brands.findViewById(R.id.cl_brand).getVisibility());
        assertEquals(brands.getString(R.string.wifi_no_search_data_info),
                ((TextView) brands.findViewById(R.id.wifi_ir_no_data_info)).getText().toString());

        // the no-result button goes on with the typed name as the brand
        tap(brands.findViewById(R.id.wifi_ir_no_data_btn));
        Intent choose = shadowOf(brands).getNextStartedActivity();
        assertEquals(ChooseWifiActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("zzqx", choose.getStringExtra("brand_name"));

        // clearing the search brings the whole list back
        brands.mSearchEdit.setText("");
        assertEquals(brands.brandList.size(), brands.brandAdapter.getData().size());
        assertEquals(View.VISIBLE, brands.findViewById(R.id.cl_brand).getVisibility());
        assertEquals(View.GONE, brands.findViewById(R.id.wifi_ir_search_no_data_view).getVisibility());
        assertEquals(View.VISIBLE, brands.findViewById(R.id.sidebar).getVisibility());
    }

    @Test
    public void samsungFoundBySearchIsPickedFromTheDeviceList() throws Exception {
        SamsungTv tv = new SamsungTv(true).start();
        try {
            // the phone is on Wi-Fi: the app searches for TVs only then
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
            shadowOf(cm).setActiveNetworkInfo(wifi);
            BrandListActivity brands = openWifiBrandList(launch());
            tap(rowChild(brands.rootView.findViewById(R.id.rv_popular_brand), 1, R.id.tv_brand));
            ChooseWifiActivity choose = (ChooseWifiActivity) next(brands);
            assertEquals("samsung", choose.brandName);
            // the Samsung search finds the stand-in; the list shows it after the 5 s refresh
            waitUntil("the TV to be found", () -> !DiscoveryManager.getInstance().getDevices().isEmpty(), 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals(View.VISIBLE, choose.findViewById(R.id.cl_device).getVisibility());
            assertEquals(1, choose.deviceAdapter.getData().size());
            TvListDevice found = (TvListDevice) choose.deviceAdapter.getData().get(0);
            assertEquals("127.0.0.1", found.ip);

            // picking it connects to the TV (it allows the remote), then the name page opens with its address
            tap(rowChild(choose.findViewById(R.id.rv_device), 0, R.id.ll_device));
            for (int i = 0; i < 200 && shadowOf(choose).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // the connection is polled on the app's clock
                Thread.sleep(20);
            }
            assertTrue(tv.received().get(0).startsWith("connect "));
            Intent name = shadowOf(choose).getNextStartedActivity();
            assertEquals(WifiRemoteNameActivity.class.getName(), name.getComponent().getClassName());
            assertEquals("Samsung", name.getStringExtra("brand_name"));
            assertEquals("127.0.0.1", name.getStringExtra("ip"));
            // the Wi-Fi MAC the app read from the TV on connecting is saved with the remote (Wake-on-LAN)
            assertEquals(SamsungTv.WIFI_MAC, name.getStringExtra("mac"));
        } finally {
            DeviceManager.getInstance().disconnect();
            tv.stop();
        }
    }
}
