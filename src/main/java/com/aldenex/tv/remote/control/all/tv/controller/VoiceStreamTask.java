/*
 * Background task that streams microphone audio over the shared WebSocket. It starts recording,
 * sends a "start" command, and waits up to five seconds for the command handler to count down a
 * latch and change the shared status. Only then does it read fixed-size PCM chunks and send each
 * one on WebSocketManager.socket until cancelled or a read error occurs. The AudioRecord is
 * released on every path, and both cancellation and normal completion send a "stop" command.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.media.AudioRecord;
import android.os.AsyncTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

public final class VoiceStreamTask extends AsyncTask {
   public static final int STATUS_OK;

   static {
      STATUS_OK = 0;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      System.currentTimeMillis();
      // Voice recognition source, 16 kHz mono, 16-bit PCM.
      AudioRecord record = new AudioRecord(6, 16000, 16, 2, WebSocketManager.minBufferSize * 10);
      Boolean result;
      // State 1 is STATE_INITIALIZED; anything else returns false without recording.
      if (record.getState() != 1) {
         record.getState();
         result = Boolean.FALSE;
      } else {
         record.startRecording();
         // Recording state 3 is RECORDSTATE_RECORDING; if startRecording did not reach it, the
         // task gives up.
         if (record.getRecordingState() != 3) {
            record.getRecordingState();
            result = Boolean.FALSE;
         } else {
            CountDownLatch latch = new CountDownLatch(1);
            StatusHolder task = new StatusHolder(4);
            // Status starts at 1; the handler must change it, because an unchanged status means
            // the start command got no usable reply.
            task.status = 1;
            RemoteHelper.getInstance(WebSocketManager.context).sendCommand("start", new DispatchHandler(18, task, latch));
            boolean started;
            try {
               // Waits at most five seconds; an interrupt counts as not started.
               started = latch.await(5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
               e.printStackTrace();
               started = false;
            }

            // Streaming needs both a countdown within the timeout and a changed status; a timeout
            // with a changed status still fails.
            if (task.status != 1 && started) {
               while (!this.isCancelled()) {
                  int size = WebSocketManager.minBufferSize;
                  byte[] buffer = new byte[size];
                  int read = record.read(buffer, 0, size);
                  // ERROR_INVALID_OPERATION or ERROR_BAD_VALUE
                  if (read == -3 || read == -2) {
                     break;
                  }

                  WebSocket socket = WebSocketManager.socket;
                  // When no socket is open, the chunk is dropped and reading continues.
                  if (socket != null) {
                     socket.send(ByteString.of(buffer, 0, size));
                  }
               }
               record.release();
               return Boolean.TRUE;
            }
            result = Boolean.FALSE;
         }
      }

      record.release();
      return result;
   }

   @Override
   public final void onCancelled(Object result) {
      // Cancelling still sends "stop", so the remote end leaves voice mode even when streaming
      // never finished.
      RemoteHelper.getInstance(WebSocketManager.context).sendCommand("stop", new DispatchAdapter(6));
   }

   @Override
   public final void onPostExecute(Object result) {
      // Runs after any non-cancelled finish, whether the result is true or false.
      RemoteHelper.getInstance(WebSocketManager.context).sendCommand("stop", new DispatchAdapter(6));
   }
}
