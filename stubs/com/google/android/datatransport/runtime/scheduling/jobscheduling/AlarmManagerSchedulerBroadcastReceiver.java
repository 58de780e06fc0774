package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/* Stand-in for the com.google.android.datatransport.runtime.scheduling.jobscheduling SDK: only the members the app calls; no network, no real SDK. */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
