/*
 * A borderless, transparent card that shows an app's logo, name, short text and rating, filled
 * once in the constructor from the first map in PromoConfig.promoApps. The keys read are
 * "package", "name", "small", "rating" and "id". Clicks on the root layout go to a
 * ChannelClickListener built with the card and 13. setUtm and setMBackground adjust the card after
 * construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PromoConfig;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A card filled from the first entry of PromoConfig.promoApps.
 */
public class SmallOurApps extends CardView {
	
	public static final int defaultIndex = 0;
	
	public final ConstraintLayout rootLayout;
	public final ImageView logoView;
	public final TextView nameView, bodyView, ratingView;
	public final RatingBar ratingBar;
	/**
	 * Stays "" when the list is empty; becomes null if the first entry has no "package" key.
	 */
	public String packageName = "";
	public String utmSource = "02remote_wifi_remote";
	
	public SmallOurApps(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setCardElevation(0);
		setCardBackgroundColor(Color.TRANSPARENT);
		// Inflated into this card, so the lookups below search the new children.
		LayoutInflater.from(context).inflate(R.layout.ad_small_our, this);
		
		rootLayout = findViewById(R.id.cl_ad_root);
		logoView = findViewById(R.id.iv_ad_logo);
		nameView = findViewById(R.id.tv_ad_name);
		bodyView = findViewById(R.id.tv_ad_body);
		ratingBar = findViewById(R.id.rating_ad);
		ratingView = findViewById(R.id.tv_ad_rating);
		
		List<Map<String, String>> entries = PromoConfig.promoApps;
		// With an empty list the texts and logo keep whatever the layout sets.
		if (entries.size() > 0) {
			Map<String, String> item = entries.get(defaultIndex);
			packageName = item.get("package");
			nameView.setText(item.get("name"));
			bodyView.setText(item.get("small"));
			
			String ratingStr = item.get("rating");
			// A missing rating shows as "4.5"; a value that is not a number makes parseFloat throw
			// and the constructor fail. The bar and the label show the same string.
			if (ratingStr == null) ratingStr = "4.5";
			ratingBar.setRating(Float.parseFloat(ratingStr));
			ratingView.setText(ratingStr);
			
			String iconStr = item.get("id");
			if (iconStr == null) iconStr = "1";
			// Only 1, 2 and 3 choose a logo; other numbers leave it as laid out, and a non-integer
			// string throws.
			switch (Integer.parseInt(iconStr)) {
				case 1:
				logoView.setImageResource(R.drawable.ic_cast_logo);
				break;
				
				case 2:
				logoView.setImageResource(R.drawable.ic_mirror_logo);
				break;
				
				case 3:
				logoView.setImageResource(R.drawable.ic_ac_logo);
				break;
			}
		}
		
		// Attached even when no entry was loaded.
		rootLayout.setOnClickListener(new ChannelClickListener(this, 13));
	}
	
	public void setMBackground(int color) {
		if (rootLayout != null) rootLayout.setBackgroundColor(color);
	}
	
	public void setUtm(String source) {
		utmSource = source;
	}
}
