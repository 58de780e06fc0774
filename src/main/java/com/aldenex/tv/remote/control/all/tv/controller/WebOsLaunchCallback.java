/*
 * Result listener for a webOS app launch: success passes the session on to the wrapped listener,
 * and failure retries the launch on the same service with another app id.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.WebOSTVService;

public final class WebOsLaunchCallback implements ResultListener {
   public final WebOSTVService service;
   public final ResultListener listener;
   public final LaunchAppInfo appInfo;

   public WebOsLaunchCallback(WebOSTVService service, ResultListener listener, LaunchAppInfo appInfo) {
      this.service = service;
      this.listener = listener;
      this.appInfo = appInfo;
   }

   // On failure, launches the webOS input manager app instead.
   @Override
   public final void onError(HttpError error) {
      // This changes the shared LaunchAppInfo in place, so anyone still holding it sees the new
      // app id, and the retry reports to the original listener.
      this.appInfo.appId = "com.webos.app.inputmgr";
      WebOSTVService service = this.service;
      LaunchAppInfo info = this.appInfo;
      ResultListener listener = this.listener;
      service.launchAppWithInfo(info, (Object)null, listener);
   }

   @Override
   public final void onSuccess(Object result) {
      // The result is cast to SessionCallback, which throws ClassCastException if the service
      // passes back any other type.
      SessionCallback session = (SessionCallback)result;
      this.listener.onSuccess(session);
   }
}
