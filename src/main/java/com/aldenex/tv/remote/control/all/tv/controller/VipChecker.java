/*
 * Answers whether VIP access is active by asking the app-wide AppServices. It also keeps a
 * settable singleton and two keys built with StringCodec when the class loads.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.billing.StringHelper;
import app.billing3.ProcessGuard;
import app.vip.state.VipStatus;

public final class VipChecker {
    public static VipChecker instance;
    public static final String firstRunKey;
    public static final String lastDateKey;

    static {
        byte[] bytes = new byte[0];
        StringHelper.decoder.getClass();
        firstRunKey = StringCodec.decode(bytes, new byte[0]);
        lastDateKey = StringCodec.decode(new byte[0], new byte[0]);
    }

    /**
     * Throws NullPointerException until some code assigns instance; this method never creates one.
     */
    public static VipChecker getInstance() {
        VipChecker vipChecker = instance;
        if (vipChecker != null) {
            return vipChecker;
        }
        throw new NullPointerException(StringCodec.decode(new byte[0], new byte[0]));
    }

    public static boolean isVipEnabled() {
        AppServices.Companion.getClass();
        AppServices appServices = InstanceHolder.instance;
        Boolean vip = null;
        // Before AppServices is initialized, the error is logged and the method returns false; an
        // initialized service without vipStatus also yields false.
        if (appServices.initialized) {
            VipStatus vipStatus = appServices.vipStatus;
            if (vipStatus != null) {
                // Combines the stored vip flag property with the current purchases and the
                // purchase history; a null result still becomes false below.
                vip = vipStatus.processVip(((Boolean) vipStatus.vipFlag.getValue(vipStatus, VipStatus.properties[0])).booleanValue(), vipStatus.signer.getPurchases(), vipStatus.signer.getPurchaseHistory());
            } else {
                vip = Boolean.FALSE;
            }
        } else {
            ProcessGuard.getLogger().log(AppServices.INIT_ERROR);
        }
        if (vip != null) {
            return vip.booleanValue();
        }
        return false;
    }
}
