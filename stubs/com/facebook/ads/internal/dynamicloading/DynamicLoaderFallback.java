/* Stand-in for the Facebook Audience Network SDK: the class whose loader the fallback proxies are made with. */
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFallback {
}
