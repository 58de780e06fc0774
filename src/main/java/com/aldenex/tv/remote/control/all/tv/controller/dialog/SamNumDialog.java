/*
 * Shows a bottom sheet with a numeric keypad, where a grid holds the digits 1 to 9 and a separate
 * view holds 0. onCreateView inflates the layout and onViewCreated wires it, so the views exist
 * before any lookup. Clicks on grid children go to a DispatchingListener and clicks on the 0 view
 * go to a ChannelClickListener, each built with this fragment and a numeric code.
 */
package com.aldenex.tv.remote.control.all.tv.controller.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchingListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteActionHandler;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;

import java.util.Arrays;

public class SamNumDialog extends BottomSheetDialogFragment {
    public RemoteActionHandler listener;

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the given theme styles the sheet.
        setStyle(0, R.style.bottomSheetDialogBg);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dataView = inflater.inflate(R.layout.dialog_sam_num, container, false);
        return dataView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rlvNum = (RecyclerView) view.findViewById(R.id.rlv_dialog_num);
        // Three columns lay the nine digit strings out as rows 1-3, 4-6 and 7-9.
        rlvNum.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        PopNumAdapter numAdapter = new PopNumAdapter("wifi", true);
        numAdapter.bindToRecyclerView(rlvNum);
        numAdapter.setNewData(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9"));
        numAdapter.setOnItemChildClickListener(new DispatchingListener(this, 9));
        // The digit 0 is not in the adapter data, so its own view gets a separate listener.
        view.findViewById(R.id.tv_sam_num_0).setOnClickListener(new ChannelClickListener(this, 12));
    }
}
