package com.talretix.k4.control.sdk.common;

import com.talretix.k4.control.sdk.bean.AppInfoResponseBody;
import com.talretix.k4.control.sdk.bean.KeyActionTypeBody;
import com.talretix.k4.control.sdk.bean.KeyboardTextRequestBody;
import com.talretix.k4.control.sdk.bean.ScanRequestBody;
import com.talretix.k4.control.sdk.bean.ShowAuthenticationChallengeRequestBody;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FireTvRemoteAPI {

  /**
   * @param headerMap 请求头
   * @param body 请求体
   */
  @POST("v1/FireTV/pin/verify")
  Call<ResponseBody> verifyPin(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

  /**
   * 请求显示认证 pin 码
   * @param headerMap 请求头
   * @param body 请求体
   */
  @POST("/v1/FireTV/pin/display")
  Call<ResponseBody> showAuthenticationChallenge(@HeaderMap Map<String, String> headerMap,
      @Body ShowAuthenticationChallengeRequestBody body);

  @POST("v1/FireTV/voiceCommand")
  Call<ResponseBody> voiceCommand(@Query("action") String action,
      @HeaderMap Map<String, String> headerMap);

  /**
   * 串流设备命令
   * @param action  action 命令
   * @param headerMap   请求头
   */
  @POST("/v1/media")
  Call<ResponseBody> mediaCommand(@Query("action") String action,
      @HeaderMap Map<String, String> headerMap);

  /**
   * 串流设备命令
   * @param action  action 命令
   * @param headerMap   请求头
   * @param body  body 命令
   */
  @POST("/v1/media")
  Call<ResponseBody> mediaCommand(@Query("action") String action,
      @HeaderMap Map<String, String> headerMap, @Body ScanRequestBody body);


  /**
   * 串流设备命令
   * @param action  action 命令
   * @param headerMap   请求头
   * @param body      body实体对象
   */
  @POST("/v1/media")
  Call<ResponseBody> mediaCommand(@Query("action") String action,
      @HeaderMap Map<String, String> headerMap, @Body KeyActionTypeBody body);

  /**
   * 遥控命令
   * @param action  action 命令
   * @param headerMap   请求头
   */
  @POST("/v1/FireTV")
  Call<ResponseBody> remoteCommand(@Query("action") String action,
      @HeaderMap Map<String, String> headerMap);

  /**
   * 遥控命令
   * @param action  action 命令
   * @param headerMap   请求头
   * @param body   请求体
   */
  @POST("/v1/FireTV")
  Call<ResponseBody> remoteCommand(@Query("action") String action,
      @HeaderMap Map<String, String> headerMap, @Body KeyActionTypeBody body);

  /**
   * 打开 app
   * @param id app 的 id
   * @param headerMap   请求头
   */
  @POST("/v1/FireTV/app/{id}")
  Call<ResponseBody> openApp(@Path("id") String id, @HeaderMap Map<String, String> headerMap);

  /**
   * 打开设置
   * @param headerMap   请求头
   */
  @POST("/v1/FireTV/app/settings")
  Call<ResponseBody> openFireTVSettings(@HeaderMap Map<String, String> headerMap);

  /**
   * 发送键盘事件内容
   * @param headerMap 请求头
   * @param body      字符内容
   */
  @POST("/v1/FireTV/keyboard")
  Call<ResponseBody> sendKeyboardString(@HeaderMap Map<String, String> headerMap, @Body
      KeyboardTextRequestBody body);

  /**
   * 获取应用信息
   * @param headerMap   请求头
   */
  @GET("/v1/FireTV/apps")
  Call<List<AppInfoResponseBody>> getApps(@HeaderMap Map<String, String> headerMap);

  /**
   * 响铃 Remote 遥控
   * @param headerMap   请求头
   */
  @POST("/v1/FireTV/ringRemotes")
  Call<ResponseBody> ringRemotes(@HeaderMap Map<String, String> headerMap);

  /**
   *获取设备信息
   * @param headerMap   请求头
   */
  @GET("/v1/FireTV")
  Call<ResponseBody> getDeviceInfo(@HeaderMap Map<String, String> headerMap);
}
