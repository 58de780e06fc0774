package com.applovin.mediation;

/* Stand-in for the AppLovin SDK internal MaxDebuggerAdUnitWaterfallsListActivity: only the members the merged classes call; does nothing. */
public class MaxDebuggerAdUnitWaterfallsListActivity extends android.app.Activity {
}
