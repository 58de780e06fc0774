/*
 * A single parameterless POST; NetWorkManager builds it against port 8009 over plain HTTP.
 */
package com.talretix.k4.control.sdk.common;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface  LaunchTurnstileAPI {

  @POST("/apps/FireTVRemote")
  Call<ResponseBody> launchTurnstile();
}
