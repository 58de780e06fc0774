/*
 * Holds a weakly referenced context, optional deep-link and default intents, and an open callback.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

data class TargetActivityInfo(val context: WeakReference<Context>, val deepLinkOverrideIntent: Intent?, val defaultIntent: Intent?, val adOpenCallback: AdOpenCallback?)
