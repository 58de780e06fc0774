/*
 * A promotional card that inflates the ad_medium_our layout into itself and fills it from the
 * shared PromoConfig.promoApps list, once, at construction. Only the first map is read, through
 * its package, name, big, rating and id keys. The views and packageName are public fields, and a
 * tap on the inner root hands this card to AdClickListener.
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

import com.aldenex.tv.remote.control.all.tv.controller.AdClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PromoConfig;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;

import java.util.Map;

public class MediumOurApps extends CardView {
    public CardView adRoot;
    public ImageView adLogo;
    public TextView adName;
    public TextView adBody;
    public RatingBar ratingBar;
    public TextView adRating;
    public String packageName = "";

    /**
     * Fills the card from the first entry of PromoConfig.promoApps. With an empty list the views keep
     * their layout defaults and packageName stays "".
     */
    public MediumOurApps( @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // Zero elevation and a transparent background mean the card adds only its 17dp corner
        // rounding around the inflated content.
        setCardElevation(0f);
        setRadius(UiUtils.dpToPx(17f));
        setCardBackgroundColor(Color.TRANSPARENT);

        // Inflating with this card as parent attaches the layout, so the findViewById calls below
        // search its children.
        LayoutInflater.from(context).inflate(R.layout.ad_medium_our, this);

        adRoot = findViewById(R.id.cl_ad_root);
        adLogo = findViewById(R.id.iv_ad_logo);
        adName = findViewById(R.id.tv_ad_name);
        adBody = findViewById(R.id.tv_ad_body);
        ratingBar = findViewById(R.id.rating_ad);
        adRating = findViewById(R.id.tv_ad_rating);

        if (PromoConfig.promoApps.size() > 0) {
            Map<String, String> next = PromoConfig.promoApps.get(0);
            packageName = next.get("package");
            adName.setText(next.get("name"));
            adBody.setText(next.get("big"));
            String rating = next.get("rating");
            // A missing rating falls back to 4.5, which is set both on the stars and as text; a
            // value that is not a number makes parseFloat throw, ending construction.
            if (rating == null) {
                rating = "4.5";
            }
            ratingBar.setRating(Float.parseFloat(rating));
            adRating.setText(rating);
            String id = next.get("id");
            if (id == null) {
                id = "1";
            }

            // The id picks the logo: 1, also used when the key is absent, shows ic_cast_logo, 2
            // ic_mirror_logo and 3 ic_ac_logo. Any other number keeps the layout's image, and
            // non-integer text throws NumberFormatException.
            switch (Integer.parseInt(id)) {
                case 1:
                    adLogo.setImageResource(R.drawable.ic_cast_logo);
                    break;
                case 2:
                    adLogo.setImageResource(R.drawable.ic_mirror_logo);
                    break;
                case 3:
                    adLogo.setImageResource(R.drawable.ic_ac_logo);
                    break;
            }


        }

        // The listener is set even when the list was empty, so AdClickListener can receive a card
        // whose packageName is still "".
        adRoot.setOnClickListener(new AdClickListener(this));

    }
}
