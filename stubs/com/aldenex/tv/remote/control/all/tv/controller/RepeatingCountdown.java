package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal RepeatingCountdown: only the members the merged classes call; does nothing. */
public class RepeatingCountdown {
    public kotlin.jvm.functions.Function0 onFinish;
    public kotlin.jvm.functions.Function0 onTick;
    public boolean repeats;
    public boolean isCanceled;
    public double durationSecs;
    public void setNextDurationSecs$vungle_ads_release(double p0) {  }
    public void start() {  }
    public void cancel() {  }
}
