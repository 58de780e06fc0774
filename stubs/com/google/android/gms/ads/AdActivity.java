/* Stand-in for the Google Mobile Ads SDK: the SDK's full-screen AdActivity (never started by the stand-ins). */
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
