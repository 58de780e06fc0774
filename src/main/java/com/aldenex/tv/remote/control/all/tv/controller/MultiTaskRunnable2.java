/*
 * Runs one of nineteen unrelated jobs chosen by taskType against target, which each case casts to
 * the type it expects; a mismatched pairing fails with ClassCastException when run. Types 0, 3 and
 * 16 loop and block their thread until interrupted, until their server stops, or until accept
 * fails. Type 15 re-posts itself on a handler to poll repeatedly. Type 5 posts a type 4 runnable
 * that wraps itself, and type 4 reaches the manager through that wrapper. Any taskType outside 0
 * to 18 falls to the billing-disconnect job in default.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.sdk.component.OY.ebl;
import com.connectsdk.service.CastService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RemoteKeyListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.FireTvCircleMenuView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

// Runs one of several unrelated tasks, selected by taskType, against the given target.
public final class MultiTaskRunnable2 implements Runnable {
   /**
    * Chooses the switch case in run(); it is fixed at construction, so one instance always runs
    * the same job.
    */
   public final int taskType;
   /**
    * Job input, cast by the chosen case; for type 4 it must be the type 5 runnable, not the
    * manager itself.
    */
   public final Object target;

   public MultiTaskRunnable2(Object target, int type) {
      this.taskType = type;
      this.target = target;
   }

   /**
    * Checks the tail without copying the builder: for a length of 6 and a 4-character suffix,
    * offset is 2, and indexOf from 2 must find the suffix exactly at 2; a builder shorter than the
    * suffix gives a negative offset and false.
    */
   private static boolean endsWith(StringBuilder builder, String suffix) {
      int offset = builder.length() - suffix.length();
      return offset >= 0 && builder.indexOf(suffix, offset) == offset;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
      case 0: {
         CastSessionInfo holder = (CastSessionInfo) this.target;
         while (true) {
            try {
               while (true) {
                  // remove() blocks until a reference is enqueued, so this thread waits here and
                  // hands each cleared reference to onReferenceCleared.
                  holder.onReferenceCleared((TrackedReference) ((ReferenceQueue) holder.data).remove());
               }
            } catch (InterruptedException e) {
               // Restores the interrupt flag before leaving, so the owner of this thread can still
               // see that it was interrupted; interruption is the only way this loop ends.
               Thread.currentThread().interrupt();
               return;
            }
         }
      }
      case 1: {
         CastService service = (CastService) this.target;
         if (service.getListener() != null) {
            ((CastDeviceListener) service.getListener()).onDeviceUpdated();
         }
         return;
      }
      case 2: {
         RealtimeConfigClient client = (RealtimeConfigClient) this.target;
         if (client.canMakeConnection()) {
            BackoffMetadata metadata = client.metadataClient.getBackoffMetadata();
            long currentTimeMillis = client.clock.currentTimeMillis();
            // While the current time is before the backoff end, retryAfterBackoff is called
            // instead of opening a stream.
            if (new Date(currentTimeMillis).before(metadata.backoffEndTime)) {
               client.retryAfterBackoff();
            } else {
               InstallationsClient installations = (InstallationsClient) client.installations;
               Task credentialsTask = installations.fetchCredentials();
               Task identityTask = installations.fetchIdentity();
               // whenAllComplete succeeds once both fetches finish, even if one failed, so
               // StreamContinuation gets the two original tasks and must inspect their results
               // itself.
               Task bothTask = Tasks.whenAllComplete(credentialsTask, identityTask);
               StreamContinuation continuation = new StreamContinuation(client, credentialsTask, identityTask, 0);
               ScheduledExecutorService executor = client.scheduledExecutor;
               Task streamTask = bothTask.continueWithTask(executor, continuation);
               // Waiting on whenAllComplete runs DispatchHandler after the stream task finishes,
               // whether or not it succeeded, on the same scheduled executor.
               Tasks.whenAllComplete(streamTask).continueWith(executor, new DispatchHandler(6, client, streamTask));
            }
         }
         return;
      }
      case 3: {
         UpnpEventServer server = (UpnpEventServer) this.target;
         // Serves one notification connection per pass until running is cleared or the socket is
         // closed or missing.
         while (server.running && server.serverSocket != null && !server.serverSocket.isClosed()) {
            Socket client;
            String body = null;
            try {
               client = server.serverSocket.accept();
            } catch (IOException e) {
               e.printStackTrace();
               // An accept failure ends the whole server loop, not just this connection.
               return;
            }

            BufferedReader reader = null;
            StringBuilder input = new StringBuilder();
            try {
               InputStream inputStream = client.getInputStream();
               reader = new BufferedReader(new InputStreamReader(inputStream));
               // Skip the HTTP headers, then read the event body up to the end of the property set.
               StringBuilder header = new StringBuilder();
               do {
                  int read = reader.read();
                  if (read == -1) {
                     break;
                  }
                  header.append((char) read);
               } while (!endsWith(header, "\r\n\r\n"));

               do {
                  int read = reader.read();
                  if (read == -1) {
                     break;
                  }
                  input.append((char) read);
               } while (!endsWith(input, "</e:propertyset>"));
            } catch (IOException e) {
               e.printStackTrace();
            }
            if (input.length() > 0) {
               body = input.toString();
            }

            OutputStream os = null;
            PrintWriter pw = null;
            try {
               os = new DataOutputStream(client.getOutputStream());
               pw = new PrintWriter(os);
               // The 200 reply is sent whatever the body held, even when reading failed or nothing
               // arrived.
               pw.println("HTTP/1.1 200 OK");
               pw.println("Connection: Close");
               pw.println("Content-Length: 0");
               pw.println();
               pw.flush();
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               try {
                  reader.close();
                  pw.close();
                  os.close();
                  client.close();
               } catch (IOException e) {
                  e.printStackTrace();
               } catch (NullPointerException e) {
                  e.printStackTrace();
               }
            }

            if (body == null) {
               // Empty or unread bodies produce no events; the loop just waits for the next
               // connection.
               continue;
            }

            ByteArrayInputStream stream;
            try {
               stream = new ByteArrayInputStream(body.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
               stream = null;
            }

            try {
               JSONArray array = AbstractValueDecoder.parseStream(stream);
               for (int index = 0; index < array.length(); index++) {
                  JSONObject obj = array.getJSONObject(index);
                  // Only entries holding a LastChange object are forwarded; others in the parsed
                  // array are ignored.
                  if (obj.has("LastChange")) {
                     server.handleLastChange(obj.getJSONObject("LastChange"));
                  }
               }
            } catch (XmlPullParserException e) {
               e.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
         return;
      }
      case 4:
         // target is the type 5 runnable, whose own target is the WifiConnectionManager; one
         // HttpError is built per registered listener.
         for (DiscoveryListener listener : (CopyOnWriteArrayList<DiscoveryListener>) ((WifiConnectionManager) ((MultiTaskRunnable2) this.target).target).listeners) {
            new HttpError("No wifi connection", null);
            listener.getClass();
         }
         return;
      case 5: {
         WifiConnectionManager manager = (WifiConnectionManager) this.target;
         // Providers are loaded lazily on the first run, when the list is still empty.
         if (manager.providers.size() == 0) {
            manager.loadProviders();
         }

         // Network type 1 is ConnectivityManager.TYPE_WIFI; discovery starts only while Wi-Fi is
         // connected.
         if (((ConnectivityManager) manager.context.getSystemService("connectivity")).getNetworkInfo(1).isConnected()) {
            for (DiscoveryProvider provider : (CopyOnWriteArrayList<DiscoveryProvider>) manager.providers) {
               provider.start();
            }
         } else {
            // Without Wi-Fi, a type 4 runnable wrapping this one is posted to the UI thread.
            AppHandlerHolder.runOnUiThread(new MultiTaskRunnable2(this, 4));
         }
         return;
      }
      case 6: {
         CastSessionInfo holder = (CastSessionInfo) this.target;
         // Both weak references must still hold their objects; if the context or the view was
         // collected the load is skipped.
         if (((WeakReference) ((ImageLoadTarget) holder.extra).contextRef).get() != null) {
            ImageLoadTarget loadTarget = (ImageLoadTarget) holder.extra;
            if (((WeakReference) loadTarget.imageViewRef).get() != null) {
               com.bumptech.glide.Glide.with((Context) ((WeakReference) loadTarget.contextRef).get()).load((File) holder.data)
                     .into((ImageView) ((WeakReference) loadTarget.imageViewRef).get());
            }
         }
         return;
      }
      case 7: {
         FireTvCircleMenuView view = (FireTvCircleMenuView) this.target;
         // touchActive is cleared after sending, so one touch yields at most one key press however
         // often this runs.
         if (view.touchActive) {
            CircleMenuCallback callback = view.callback;
            if (callback != null) {
               int direction = view.direction;
               ((RemoteKeyListener) callback).sendDpadKeyPress(direction, true);
            }
            view.touchActive = false;
         }
         return;
      }
      case 8:
         ((PendingAction) this.target).getClass();
         return;
      case 9: {
         CompletionTask task = (CompletionTask) this.target;
         try {
            task.downstream.onComplete();
         } finally {
            // dispose runs in finally, so the subscription is released even if onComplete throws.
            task.disposable.dispose();
         }
         return;
      }
      case 10:
         ((DisposeTask) this.target).disposable.dispose();
         return;
      case 11: {
         ImageRequestBuilder request = (ImageRequestBuilder) this.target;
         ((ImageRequestBuilder.Owner) request.owner).onRequestFinished(request);
         return;
      }
      case 12:
         ((BannerAdLoader) this.target).finishLoad(null);
         return;
      case 13:
         ((FullscreenAdLoader) this.target).finishLoad(null);
         return;
      case 14: {
         // The write thread of WebSocketClient2, the app's renamed copy of Java-WebSocket's client.
         // That copy is left out of the build (its engine does not match the real library); the
         // WebSocket clients use the real org.java_websocket client, which runs its own write thread,
         // so nothing posts this task. Its body is kept here as it was:
         //   WebSocketClient2 client = (WebSocketClient2) this.target;
         //   Thread.currentThread().setName("WebsocketWriteThread");
         //   try {
         //      try {
         //         while (!Thread.interrupted()) {
         //            ByteBuffer buffer = (ByteBuffer) client.engine.outQueue.take();
         //            client.outputStream.write(buffer.array(), 0, buffer.limit());
         //            client.outputStream.flush();
         //         }
         //      } catch (InterruptedException ie) {
         //         // Flush whatever is still queued before stopping.
         //         for (ByteBuffer buffer : (LinkedBlockingQueue<ByteBuffer>) client.engine.outQueue) {
         //            client.outputStream.write(buffer.array(), 0, buffer.limit());
         //            client.outputStream.flush();
         //         }
         //      }
         //   } catch (IOException e) {
         //      if (e instanceof SSLException) {
         //         client.onWriteError(e);
         //      }
         //      client.engine.closeConnection();
         //   } finally {
         //      WebSocketClient2.closeSocket(client);
         //   }
         //   return;
         return;
      }
      case 15: {
         com.bytedance.sdk.openadsdk.core.NXR.ZU.lk videoView = (com.bytedance.sdk.openadsdk.core.NXR.ZU.lk) this.target;
         if (VideoPlayerAccess.getPlayer(videoView) != null) {
            long position = videoView.kqm();
            // Stall tracking needs a positive kqm() value, API level 23 or higher, lc() true, and
            // a previous sample; Long.MIN_VALUE as the last position means no sample has been
            // recorded yet.
            if (position > 0L && Build.VERSION.SDK_INT >= 23 && videoView.lc() && VideoPlayerAccess.getLastPosition(videoView) != Long.MIN_VALUE) {
               try {
                  if (VideoPlayerAccess.getLastPosition(videoView) == position) {
                     // Position has not moved: report buffering start once the stall is long enough.
                     if (!VideoPlayerAccess.isBuffering(videoView) && VideoPlayerAccess.getStallDuration(videoView) >= 400L) {
                        // 701 is the platform's buffering-start info code. With a check interval
                        // of 200, unchanged ticks raise the stall from 0 to 200 to 400, and the
                        // third unchanged tick, seeing 400, reports it once.
                        VideoPlayerAccess.notifyInfo(videoView, 701, 800);
                        VideoPlayerAccess.setBuffering(videoView, true);
                     }
                     VideoPlayerAccess.setStallDuration(videoView, VideoPlayerAccess.getStallDuration(videoView) + VideoPlayerAccess.getCheckInterval(videoView));
                  } else {
                     if (VideoPlayerAccess.isBuffering(videoView)) {
                        VideoPlayerAccess.setTotalBufferingTime(videoView, VideoPlayerAccess.getTotalBufferingTime(videoView) + VideoPlayerAccess.getStallDuration(videoView));
                        // 702 is the buffering-end info code; the stall that just ended is added
                        // to the total first.
                        VideoPlayerAccess.notifyInfo(videoView, 702, 800);
                        VideoPlayerAccess.getTotalBufferingTime(videoView);
                        VideoPlayerAccess.onBufferingEnd(videoView);
                     }
                     // Any movement resets the stall count, so only consecutive unchanged ticks
                     // add up toward the threshold.
                     VideoPlayerAccess.setStallDuration(videoView, 0L);
                     VideoPlayerAccess.setBuffering(videoView, false);
                  }
               } catch (Throwable e) {
                  // Errors in stall tracking are swallowed so the progress report and rescheduling
                  // below still run.
                  e.getMessage();
               }
            }

            if (videoView.VVE() > 0L) {
               // Progress is reported only when the position changed since the last tick, but the
               // position is stored on every tick where VVE() is positive.
               if (VideoPlayerAccess.getLastPosition(videoView) != position) {
                  VideoPlayerAccess.notifyProgress(videoView, position, videoView.VVE());
               }
               VideoPlayerAccess.setLastPosition(videoView, position);
            }

            if (!videoView.LD()) {
               if (VideoPlayerAccess.getHandler(videoView) != null) {
                  // While LD() is false the check re-posts itself after one check interval; with
                  // no handler the polling stops.
                  VideoPlayerAccess.getHandler(videoView).postDelayed(this, VideoPlayerAccess.getCheckInterval(videoView));
               }
            } else {
               // Once LD() is true, polling stops and a final progress call is sent with VVE() for
               // both arguments.
               VideoPlayerAccess.notifyProgress(videoView, videoView.VVE(), videoView.VVE());
            }
         }
         return;
      }
      case 16: {
         LocalProxyServer server;
         try {
            server = (LocalProxyServer) this.target;
            InetAddress address = InetAddress.getByName(LocalProxyServer.getHost());
            // Port 0 lets the system pick a free port, and 50 is the backlog. A bind failure shuts
            // the server down before anything else starts.
            server.serverSocket = new ServerSocket(0, 50, address);
         } catch (IOException e) {
            if (ProxyConfig.debug) {
               Log.getStackTraceString(e);
            }
            Log.getStackTraceString(e);
            ((LocalProxyServer) this.target).shutdown();
            return;
         }

         server.port = server.serverSocket.getLocalPort();
         // getLocalPort returns -1 for an unbound socket.
         if (server.port == -1) {
            server.shutdown();
         } else {
            String host = LocalProxyServer.getHost();
            // Replaces the process-wide default ProxySelector, so later connections that consult
            // it are pointed at this local port.
            ProxySelector.setDefault(new LocalProxySelector(host, server.port));
            String pingHost = LocalProxyServer.getHost();
            PingCallable ping = new PingCallable(pingHost, server.port, 1);
            FutureTask task = new ebl<>(ping, 5, 1);
            // The ping runs on another thread, leaving this one free to accept and answer it
            // below; its result is read only afterwards.
            com.bytedance.sdk.component.OY.lc.lk().submit(task);

            // Answer the self-test ping sent through the proxy.
            Socket socket = null;
            try {
               socket = server.serverSocket.accept();
               // The 2000 ms read timeout keeps a silent self-test connection from holding up
               // startup.
               socket.setSoTimeout(2000);
               InputStream inputStream = socket.getInputStream();
               // Only an exact first line of Ping gets the OK reply; anything else is just closed.
               if ("Ping".equals(new BufferedReader(new InputStreamReader(inputStream)).readLine())) {
                  OutputStream outputStream = socket.getOutputStream();
                  outputStream.write("OK\n".getBytes(IoUtils.UTF_8));
                  outputStream.flush();
               }
            } catch (IOException e) {
               Log.getStackTraceString(e);
            } finally {
               IoUtils.closeQuietly(socket);
            }

            try {
               // A false ping result shuts the server down; a null result fails unboxing and is
               // caught below, with the same shutdown.
               if (!(Boolean) task.get()) {
                  server.shutdown();
                  return;
               }
               DiskCache diskCache = ProxyConfig.diskCache;
            } catch (Throwable e) {
               Log.getStackTraceString(e);
               server.shutdown();
               return;
            }

            // The compare-and-set lets the accept loop start only from state 0, so it cannot start
            // twice on one server.
            if (server.state.compareAndSet(0, 1)) {
               int acceptErrors = 0;
               try {
                  while (server.state.get() == 1) {
                     Socket client;
                     try {
                        client = server.serverSocket.accept();
                     } catch (IOException e) {
                        Log.getStackTraceString(e);
                        // Errors are counted over the server's whole life and never reset: the
                        // first three are retried and the fourth ends the loop.
                        if (++acceptErrors <= 3) {
                           continue;
                        }
                        break;
                     }

                     VideoCacheDatabase cache = server.cache;
                     if (cache != null) {
                        // Each client socket goes to its own ProxyConnection on the executor,
                        // together with the cache and the shared handlers.
                        MultiRoleHolder tRole = new MultiRoleHolder(23);
                        tRole.primary = cache;
                        if (client == null) {
                           throw new IllegalArgumentException("socket == null");
                        }
                        tRole.secondary = client;
                        tRole.tertiary = server.handlers;
                        ProxyConnection connection = new ProxyConnection(tRole);
                        com.bytedance.sdk.component.OY.lc.lk().execute(new SafeRunnable(connection));
                        continue;
                     }

                     // With no cache, the accepted socket is closed unserved.
                     IoUtils.closeQuietly(client);
                  }
               } catch (Throwable e) {
                  "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(e)));
               }
               DiskCache diskCache = ProxyConfig.diskCache;
               // Shutdown runs however the loop ends: state change, too many accept errors, or a
               // crash.
               server.shutdown();
            }
         }
         return;
      }
      case 17:
         com.bytedance.sdk.component.OY.lc.LD(new SafeRunnable(this));
         return;
      case 18:
         try {
            ((VideoCacheDatabase) this.target).dbHelper.getWritableDatabase()
                  .delete("video_http_header_t", "flag=?", new String[]{String.valueOf(0)});
         } catch (Throwable e) {
         }
         return;
      default: {
         BillingServiceConnection connection = (BillingServiceConnection) this.target;
         // Marks the billing client disconnected by dropping its service binding, then logs and
         // reports SERVICE_DISCONNECTED to whoever waits on setup.
         connection.client.connectionState = 0;
         connection.client.service = null;
         BillingLogger logger = connection.client.logger;
         LaunchError result = BillingResults.SERVICE_DISCONNECTED;
         logger.log(LogEvents.create(24, 6, result));
         connection.notifySetupFinished(result);
         return;
      }
      }
   }
}
