/* Stand-in for the InMobi SDK internal Z5 (the telemetry control info parcelable CompatHelper reads from an intent); no members are used. */
package com.inmobi.media;

public final class Z5 {
}
