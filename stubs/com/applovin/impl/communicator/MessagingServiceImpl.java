package com.applovin.impl.communicator;

/* Stand-in for the AppLovin SDK internal MessagingServiceImpl: only the members the merged classes call; does nothing. */
public class MessagingServiceImpl {
    public static Thread e(Runnable p0) { return new Thread(p0); }
}
