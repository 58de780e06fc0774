package com.facebook.ads;

/* Stand-in for the Facebook Audience Network SDK internal AudienceNetworkAds: only the members the merged classes call; does nothing. */
public class AudienceNetworkAds {
    public interface InitResult { boolean isSuccess(); String getMessage(); }
}
