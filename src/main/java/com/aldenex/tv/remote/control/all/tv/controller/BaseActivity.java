package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;

import java.util.HashSet;
import java.util.List;

import org.litepal.LitePal;

public abstract class BaseActivity extends AppCompatActivity implements PageLifecycle {
    public static final int initialValue = 0;

    // --------------------------------------------------------------------------------
    // static 工具方法区
    // --------------------------------------------------------------------------------

    public static String generateUniqueRemoteName(String wifiName) {
        List<RemoteNameBean> all = LitePal.findAll(RemoteNameBean.class);
        java.util.Set<String> existingNames = new HashSet<>();

        if (all != null) {
            for (RemoteNameBean b : all) {
                existingNames.add(b.getName());
            }
        }

        String baseName = StringUtils.concat(wifiName, " TV");

        if (!existingNames.contains(baseName)) {
            return baseName;
        }

        int number = 1;
        while (true) {
            String candidate = wifiName + " TV " + number;
            if (!existingNames.contains(candidate)) {
                return candidate;
            }
            number++;
        }
    }

    public static boolean isSubscribed() {
        return DeviceManager.getInstance().isConnected();
    }

    // --------------------------------------------------------------------------------
    // 抽象：布局 ID
    // --------------------------------------------------------------------------------

    public abstract int getLayoutResId();

    // --------------------------------------------------------------------------------
    // 通用：startActivity
    // --------------------------------------------------------------------------------

    public final void startActivityOf(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public final void startActivityForResultOf(int requestCode, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    // --------------------------------------------------------------------------------
    // 生命周期
    // --------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(getLayoutResId());

        ButterKnife.bind(this);

        EdgeToEdgeHelper.apply(this);
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(
                    findViewById(android.R.id.content),
                    new KindedCallbacks(2)
            );
        }
    }
}
