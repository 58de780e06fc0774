package com.applovin.mediation;

/* Stand-in for the AppLovin SDK internal MaxDebuggerAdUnitDetailActivity: only the members the merged classes call; does nothing. */
public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
