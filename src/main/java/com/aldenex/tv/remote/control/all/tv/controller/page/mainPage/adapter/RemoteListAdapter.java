/*
 * Fills each row of the remote list from a RemoteNameBean. It sets a connection icon and tint
 * chosen by remote_type, a room icon chosen by type, and the name, and it hooks the row's menu
 * button for clicks. BaseQuickAdapter calls convert once per bound row, passing the item at that
 * position.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;

import java.util.List;

public class RemoteListAdapter extends BaseQuickAdapter<RemoteNameBean, BaseViewHolder> {


    public RemoteListAdapter(int layoutResId, List<RemoteNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, RemoteNameBean remoteNameBean) {

        ImageView ivWifiOrIr = helper.getView(R.id.iv_wifi_or_ir);
        ImageView ivType = helper.getView(R.id.iv_type);
        // A null or empty remote_type leaves both the connection icon and the tint unset. The
        // match on "wifi" is case-sensitive, so "WiFi" or any other non-empty value takes the IR
        // branch.
        if (!TextUtils.isEmpty(remoteNameBean.getRemote_type())) {
            if (remoteNameBean.getRemote_type().equals("wifi")) {
                Glide.with(mContext).load(R.drawable.ic_remote_wifi).into(ivWifiOrIr);
                // The tint is applied to ivType, so it colours the room icon loaded further down,
                // not the connection icon.
                ivType.setColorFilter(Color.parseColor("#0085FF"));
            } else {
                Glide.with(mContext).load(R.drawable.ic_remote_ir).into(ivWifiOrIr);
                ivType.setColorFilter(Color.parseColor("#10A14E"));
            }
        }

        String type = remoteNameBean.getType();
        // ic_default covers both a null or empty type and any value no case matches. For example,
        // "3" and "Living Room" give ic_room, while "Kitchen" or "1" give ic_default.
        int res = R.drawable.ic_default;
        if (!TextUtils.isEmpty(type)) {
            // room names and their numeric codes share one icon
            switch (type) {
                case "Bedroom":
                case "2":
                    res = R.drawable.ic_bedroom;
                    break;
                case "Living Room":
                case "3":
                    res = R.drawable.ic_room;
                    break;
                case "Bathroom":
                case "4":
                    res = R.drawable.ic_bathroom;
                    break;
                case "5":
                case "Home Theater":
                    res = R.drawable.ic_homeroom;
                    break;
                case "6":
                case "Office":
                    res = R.drawable.ic_office;
                    break;
                default:
                    res = R.drawable.ic_default;
                    break;
            }
        }
        Glide.with(mContext).load(res).into(ivType);
        helper.setText(R.id.tv_name, remoteNameBean.getName());
        // Registers iv_menu as a child click target, so taps on it reach the adapter's item child
        // click listener rather than the whole-row click.
        helper.addOnClickListener(R.id.iv_menu);
    }
}
