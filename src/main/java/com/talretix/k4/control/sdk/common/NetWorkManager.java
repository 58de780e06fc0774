/*
 * Keeps process-wide Retrofit clients for a device. getInstance stores the context, creates the
 * singleton lazily and copies any stored token into RemoteHelper.clientToken. initFireTv must run
 * after it, because it reads mContext for the cache directory. It then rebuilds the shared
 * OkHttpClient and publishes mApiServices (HTTPS, port 8080) and mLaunchTurnstile (HTTP, port
 * 8009) as static fields. applyIoToMain subscribes on the IO pool and delivers results on the
 * Android main thread.
 */
package com.talretix.k4.control.sdk.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.KindedCallbacks;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.Transformer;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

  private static NetWorkManager mInstance;

  /**
   * Null until the first initFireTv call with a non-empty address; replaced on each later call.
   */
  public static FireTvRemoteAPI mApiServices;

  public static LaunchTurnstileAPI mLaunchTurnstile;

  /**
   * The next initFireTv call closes this client's cache and evicts its pooled connections before
   * replacing it.
   */
  public static OkHttpClient okHttpClient;

  /**
   * Overwritten on every getInstance call; initFireTv needs it non-null to locate the cache
   * directory.
   */
  private static Context mContext;

  /**
   * Set once by the constructor; stays null if SSLContext creation or init throws.
   */
  SSLSocketFactory sslSocketFactory;

  /**
   * 信任所有 HTTPS
   */
  final TrustManager[] trustAllCerts = {new X509TrustManager() {

    @Override
    public void checkClientTrusted(X509Certificate[] arg0, String arg1) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] arg0, String arg1) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }

  }};

  /**
   * Field initializers run before this body, so trustAllCerts is already built when init uses it.
   */
  public NetWorkManager() {
    try {
      SSLContext ssl = SSLContext.getInstance("SSL");
      ssl.init(null, trustAllCerts, new SecureRandom());
      sslSocketFactory = ssl.getSocketFactory();

    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      e.printStackTrace();
    }
  }

  /**
   * subscribeOn and unsubscribeOn both use the IO pool, so upstream work and disposal stay off the
   * main thread; observeOn then moves emissions to the main thread.
   */
  private static Observable ioToMain(
      Observable observable) {

    Scheduler ioScheduler = Schedulers.io();
    Scheduler io = ioScheduler;
    Observable scheduled =
        observable.subscribeOn(io);
    scheduled = scheduled.unsubscribeOn(io);

    Scheduler mainScheduler = AndroidSchedulers.mainThread();
    if (mainScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    return scheduled.observeOn(mainScheduler);
  }

  private static <T> Transformer apiIoToMain() {
    return new KindedCallbacks(28);
  }

  public static NetWorkManager getInstance(Context context) {
    // Stored even when the singleton already exists, so the most recent caller's context is the
    // one initFireTv uses.
    mContext = context;

    if (mInstance == null) {
      synchronized (NetWorkManager.class) {
        if (mInstance == null) {
          mInstance = new NetWorkManager();
        }
      }
    }

    // A non-empty stored value replaces RemoteHelper.clientToken; a null or empty result leaves
    // the current token unchanged.
    String token = (String) RequestUtil.get(mContext, "");
    if (!TextUtils.isEmpty(token)) {
      RemoteHelper.clientToken = token;
    }

    return mInstance;
  }

  /**
   * Entry point used by the transformer returned from apiIoToMain.
   */
  public static Observable applyIoToMain(Observable observable) {
    return ioToMain(observable);
  }

  /**
   * 初始化 FireTv initFireTv
   *
   * @param tvAddress tvAddress
   */
  public void initFireTv(String tvAddress) {
    initFireTv(tvAddress, null);
  }

  public void initFireTv(String tvAddress,IInitOkListener initOkListener) {
    // Returns without building clients or calling the listener.
    if (TextUtils.isEmpty(tvAddress)) {
      return;
    }

    // Closing the old cache releases the http_cache directory that the new Cache below reopens at
    // the same path; evictAll drops idle connections to the previous address.
    if (okHttpClient != null) {
      try {
        Cache oldCache = okHttpClient.cache();
        if (oldCache != null) {
          oldCache.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      okHttpClient.connectionPool().evictAll();
    }

    File httpCacheDirectory = new File(mContext.getCacheDir(), "http_cache");
    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes.
    Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.cache(cache);
    builder.connectTimeout(60L, TimeUnit.SECONDS);
    builder.readTimeout(60L, TimeUnit.SECONDS);
    builder.writeTimeout(60L, TimeUnit.SECONDS);
    builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
    builder.hostnameVerifier(new HostnameVerifier() {

      @SuppressLint("BadHostnameVerifier")
      @Override
      public boolean verify(String hostname, SSLSession session) {
        return true;
      }
    });

    okHttpClient = builder.build();

    String baseUrl =
        StringUtils.concat("https://", tvAddress, ":8080");

    // The Gson converter encodes bean bodies and decodes the apps list; the RxJava2 adapter also
    // allows methods to return Observable.
    mApiServices = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        .create(FireTvRemoteAPI.class);

    // This API is built with its own client, so it shares neither the cache nor the 60 s timeouts
    // above.
    mLaunchTurnstile = getLaunchTurnstileAPI(tvAddress);

    // Called synchronously on the caller's thread, after both static APIs are assigned.
    if(initOkListener != null){
      initOkListener.onInitOk();
    }
  }

  public interface  IInitOkListener{
    void onInitOk();
  }

  /**
   * 获取启动应用API
   *
   * @param serverAdress serverAdress
   */
  public final LaunchTurnstileAPI getLaunchTurnstileAPI(String serverAdress) {

    // Every request gets the fixed X-Api-Key value and a fresh random UUID as its request id.
    Interceptor headerInterceptor = new Interceptor() {
      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request().newBuilder()
            .addHeader("X-Api-Key", "0987654321")
            .addHeader("X-Amzn-Request-Id", UUID.randomUUID().toString())
            .build();
        return chain.proceed(request);
      }
    };

    // build().newBuilder() copies the configured client and adds a 5000 ms call timeout, which
    // spans the whole call, retries included.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .hostnameVerifier(new HostnameVerifier() {
          @Override
          public boolean verify(String hostname, SSLSession session) {
            return true;
          }
        })
        .retryOnConnectionFailure(true)
        .build()
        .newBuilder()
        .callTimeout(5000, TimeUnit.MILLISECONDS)
        .build();

    // Plain HTTP on port 8009. No call adapter is added, so the interface methods must return
    // Call.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("http://" + serverAdress + ":8009/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build();

    return retrofit.create(LaunchTurnstileAPI.class);
  }
}
