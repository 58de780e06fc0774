package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Input picker of a Roku TV: choosing a row sends that input's ECP key to the Roku at currentIp
 * (set by the page before the dialog is built).
 */
public final class RokuIpDialog extends Dialog {
    public static String currentIp;

    private static final String[] LABELS = {"TV", "HDMI 1", "HDMI 2", "HDMI 3", "HDMI 4", "AV"};
    private static final String[] KEYS = {"InputTuner", "InputHDMI1", "InputHDMI2", "InputHDMI3", "InputHDMI4", "InputAV1"};

    public RokuIpDialog(Context context) {
        super(context);
        requestWindowFeature(1);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, LABELS));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String address = UiUtils.toDeviceAddress(currentIp);
                UiUtils.executeRequest(new RequestWrapper(new KeypressCommand(address, KEYS[position]), null), RokuCommand.keypress);
                dismiss();
            }
        });
        setContentView(list);
    }
}
