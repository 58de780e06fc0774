package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/* Stand-in for the com.google.android.datatransport.runtime.scheduling.jobscheduling SDK: only the members the app calls; no network, no real SDK. */
public class JobInfoSchedulerService {
    public static int a;
    public java.lang.Object jobFinished(android.app.job.JobParameters p0, boolean p1) { return null; }
}
