/*
 * Builds cleanup job settings, optionally carrying an ad id in the job extras.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.os.Bundle

class CleanupJobFactory private constructor() {
    fun makeJobInfo(adId: String? = null): JobInfoBuilder = JobInfoBuilder("CleanupJob")
        .setPriority(0)
        .setExtras(Bundle().also { bundle ->
            if (adId != null) {
                bundle.putString("AD_ID_KEY", adId)
            }
        })
        .setUpdateCurrent(adId == null)
}
