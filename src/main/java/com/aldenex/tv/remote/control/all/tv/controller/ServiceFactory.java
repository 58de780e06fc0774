/*
 * Packs many zero-argument Kotlin functions into one class: each static instance carries an id,
 * and invoke switches on that id to return a value. Some ids return shared singletons, and some
 * build a new object on each call, such as the parser factories, the OkHttp client and the
 * anonymous factories. Others return column-name arrays or MIME types looked up by file extension.
 * Any id without its own case, such as 23, falls to the default branch and gets a new
 * CallbackRegistry.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.vip.state.CallbackRegistry;

import android.webkit.MimeTypeMap;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory sourceValue = new ServiceFactory(0, 0);
    public static final ServiceFactory mediaProjection = new ServiceFactory(0, 1);
    public static final ServiceFactory mediaProjectionBasic = new ServiceFactory(0, 2);
    public static final ServiceFactory csvMime = new ServiceFactory(0, 3);
    public static final ServiceFactory docMime = new ServiceFactory(0, 4);
    public static final ServiceFactory blankMimeA = new ServiceFactory(0, 5);
    public static final ServiceFactory imageProjection = new ServiceFactory(0, 6);
    public static final ServiceFactory pdfMime = new ServiceFactory(0, 7);
    public static final ServiceFactory blankMimeB = new ServiceFactory(0, 8);
    public static final ServiceFactory blankMimeC = new ServiceFactory(0, 9);
    public static final ServiceFactory txtMime = new ServiceFactory(0, 10);
    public static final ServiceFactory blankMimeD = new ServiceFactory(0, 11);
    public static final ServiceFactory blankMimeE = new ServiceFactory(0, 12);
    public static final ServiceFactory sharedHolder = new ServiceFactory(0, 13);
    public static final ServiceFactory secondaryHolder = new ServiceFactory(0, 14);
    public static final ServiceFactory instanceHolder = new ServiceFactory(0, 15);
    public static final ServiceFactory valueHolder = new ServiceFactory(0, 16);
    public static final ServiceFactory stateHolder = new ServiceFactory(0, 17);
    public static final ServiceFactory primaryHolder = new ServiceFactory(0, 18);
    public static final ServiceFactory plistFactory = new ServiceFactory(0, 19);
    public static final ServiceFactory httpClient = new ServiceFactory(0, 20);
    public static final ServiceFactory instanceFactory = new ServiceFactory(0, 21);
    public static final ServiceFactory objectFactory = new ServiceFactory(0, 22);
    public static final ServiceFactory defaultFactory = new ServiceFactory(0, 23);
    /** 24: the shared UpnpXmlParser (UpnpXmlParser.sharedLock, ObjectHelper.getDefaultInstance). */
    public static final ServiceFactory sharedLockFactory = new ServiceFactory(0, 24);
    /** 25: the XML tree reader of an UpnpXmlParser (its parserLazy). */
    public static final ServiceFactory parserFactory = new ServiceFactory(0, 25);
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int id;

    public ServiceFactory(int i, int id) {
        // Passes i as the Lambda arity; every instance here uses 0, matching Function0.
        super(i);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        try {
            switch (id) {
                case 0:
                    return ValueSource.get();
                case 1:
                    // Column names in the shape of an Android MediaStore projection; the last
                    // entry is an SQL expression that adds a row-count column named count.
                    return new String[]{"_data", "_size", "mime_type", "date_added", "duration", "bucket_id", "bucket_display_name", "COUNT(*) AS count"};
                case 2:
                    // The same columns as case 1, without the count column.
                    return new String[]{"_data", "_size", "mime_type", "date_added", "duration", "bucket_id", "bucket_display_name"};
                case 3:
                    // MimeTypeMap returns null when it knows no type for the extension, so these
                    // cases may return null.
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv");
                case 4:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
                case 5:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("");
                case 6:
                    // Adds width, height and display name to the columns of case 2, and drops the
                    // bucket name.
                    return new String[]{"_data", "_size", "width", "height", "mime_type", "date_added", "_display_name", "duration", "bucket_id"};
                case 7:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
                case 8:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("");
                case 9:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("");
                case 10:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
                case 11:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("");
                case 12:
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension("");
                case 13:
                    // Returns the shared instance itself, so every caller gets the same object;
                    // case 24 returns this same one.
                    return SharedHolder.INSTANCE;
                case 14:
                    return DefaultHolder.SECONDARY;
                case 15:
                    return InstanceHolder.INSTANCE;
                case 16:
                    return ValueHolder.INSTANCE;
                case 17:
                    return StateHolder.INSTANCE;
                case 18:
                    return DefaultHolder.PRIMARY;
                case 19:
                    // A new factory on every call; case 25 builds the same kind.
                    return new JsonParserFactory();
                case 20:
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Connect, read and write each time out after 20 seconds.
                    OkHttpClient.Builder builder2 = builder.connectTimeout(20L, timeUnit).readTimeout(20L, timeUnit).writeTimeout(20L, timeUnit);
                    SSLContext instance = SSLContext.getInstance("SSL");
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trusted
                    // certificates.
                    trustManagerFactory.init((KeyStore) null);
                    X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                    // No key managers are given, so the client presents no certificate of its own.
                    instance.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                    SSLSocketFactory socketFactory = instance.getSocketFactory();
                    Preconditions2.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
                    // Passes the same trust manager the SSL context was built with, and checks
                    // host names with the platform default verifier.
                    return builder2.sslSocketFactory(socketFactory, trustManager).hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()).build();
                case 21:
                    return new InstanceFactory() {};
                case 22:
                    return new ObjectFactory() {
                        @Override
                        public Object construct() {
                            // Each construct call returns a new plain Object.
                            return new Object();
                        }
                    };
                case 24:
                    return SharedHolder.INSTANCE;
                case 25:
                    return new JsonParserFactory();
                default:
                    // Reached by id 23 and by any id outside the listed cases.
                    return new CallbackRegistry<>();
            }
        } catch (Throwable error) {
            // Routes any Throwable, such as the checked exceptions from building the SSL context,
            // through rethrowUnchecked, so invoke can throw them without a throws clause; errors
            // and runtime exceptions pass through unchanged.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions from invoke() without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
