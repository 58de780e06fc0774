/*
 * A two-tab header, remote and touchpad, that wires its already inflated children into tab
 * behaviour. Once inflation finishes it finds both tabs and their icon and label views, shows the
 * remote tab as selected, and gives each tab a TabClickListener. Each listener gets this view, all
 * six child views and the tab's index. notifySelectChanged forwards an index to the one registered
 * SelectChangeListener, if any.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.SelectChangeListener;
import com.aldenex.tv.remote.control.all.tv.controller.TabClickListener;

public class SamTabView extends ConstraintLayout {
	
	/**
	 * Index 0 is the remote tab, which is also the tab selected on inflation.
	 */
	public static final int initialTab = 0;
	
	public SelectChangeListener selectChangeListener;

	public void setSelectChangeListener(SelectChangeListener listener) {
		this.selectChangeListener = listener;
	}

	public void notifySelectChanged(int index) {
		if (selectChangeListener != null) {
			selectChangeListener.onSelectChanged(index);
		}
	}
	
	protected SamTabView() {
		super(null);
	}

	public SamTabView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		LinearLayoutCompat tabRemote = findViewById(R.id.llc_sam_tab_remote);
		LinearLayoutCompat tabTouchPad = findViewById(R.id.llc_sam_tab_touchpad);
		ImageView tabUnSelectRemote = findViewById(R.id.iv_tab_remote_unselected);
		TextView tabSelectRemote = findViewById(R.id.tv_tab_remote_selected);
		ImageView tabUnSelectTouchPad = findViewById(R.id.iv_tab_touchpad_unselected);
		TextView tabSelectTouchPad = findViewById(R.id.tv_tab_touchpad_selected);
		
		// A selected tab shows its text label and hides its icon; an unselected tab does the
		// reverse.
		tabRemote.setSelected(true);
		tabUnSelectRemote.setVisibility(GONE);
		tabSelectRemote.setVisibility(VISIBLE);
		tabTouchPad.setSelected(false);
		tabUnSelectTouchPad.setVisibility(VISIBLE);
		tabSelectTouchPad.setVisibility(GONE);
		
		// Index 0 is passed for the remote tab and 1 for the touchpad tab.
		tabRemote.setOnClickListener(new TabClickListener(
		this,
		tabRemote, tabUnSelectRemote, tabSelectRemote,
		tabTouchPad, tabUnSelectTouchPad, tabSelectTouchPad,
		0
		));
		
		tabTouchPad.setOnClickListener(new TabClickListener(
		this,
		tabRemote, tabUnSelectRemote, tabSelectRemote,
		tabTouchPad, tabUnSelectTouchPad, tabSelectTouchPad,
		1
		));
	}
}
