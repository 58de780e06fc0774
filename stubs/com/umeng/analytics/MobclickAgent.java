/* Stand-in for the Umeng analytics SDK: events are accepted and kept in memory (the last 200), nothing is sent. */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    /** Recorded events, as "id:label". */
    public static final List<String> events = new ArrayList<>();
    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
        synchronized (events) {
            events.add(eventId + ":" + label);
            if (events.size() > 200) {
                events.remove(0);
            }
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
