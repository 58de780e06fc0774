/*
 * Callable whose mode, fixed at construction, picks the work done on the target object. Mode 0
 * reads a JSON file through the FileDeleter's context and turns it into a StoredRecord. Mode 1
 * parses a byte stream, mode 2 calls ValueLoader.load, mode 3 runs DeferredTask.execute, and any
 * other mode runs WorkRunner.runWork.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexedCallable implements Callable {
   public final int mode;
   public final Object target;

   public IndexedCallable(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object call() throws IOException {
      int mode = this.mode;
      if(mode != 0) {
         if(mode != 1) {
            // Example: mode 5 fails the checks against 0, 1, 2 and 3, so the target is cast to
            // WorkItem and passed to WorkRunner.runWork.
            return mode != 2?(mode != 3?WorkRunner.runWork((WorkItem)this.target):DeferredTask.execute((DeferredTask)this.target)):((ValueLoader)this.target).load();
         } else {
            return StreamParser.parse((ByteArrayInputStream)this.target, null);
         }
      } else {
         FileDeleter store = (FileDeleter)this.target;
         // Reading happens while holding the store's monitor, so code that locks the same
         // FileDeleter waits until the read finishes.
         synchronized(store) {
            Throwable failure;
            FileInputStream stream;
            StoredRecord result;
            label76: {
               StoredRecord parsed;
               label80: {
                  parsed = null;
                  stream = null;
                  try {
                     stream = store.context.openFileInput(store.fileName);
                     int size = stream.available();
                     // The buffer is sized from available() at open time, and the whole file is
                     // decoded as UTF-8 JSON.
                     byte[] bytes = new byte[size];
                     stream.read(bytes, 0, size);
                     String json = new String(bytes, "UTF-8");
                     result = StoredRecord.fromJson(new JSONObject(json));
                  } catch (JSONException e) {
                     // A JSON error or a missing file leaves parsed null, but the stream is still
                     // closed below before returning.
                     break label80;
                  } catch (FileNotFoundException e) {
                     break label80;
                  } catch (Throwable t) {
                     // Any other throwable is kept so the stream can be closed first and the same
                     // throwable rethrown afterwards.
                     failure = t;
                     break label76;
                  }

                  parsed = result;
               }

               // a missing or malformed file yields null
               if(stream != null) {
                  stream.close();
               }

               result = parsed;
               return result;
            }

            if(stream != null) {
               stream.close();
            }

            // The stored throwable is rethrown unchanged, checked or not, even though call only
            // declares IOException.
            throw sneakyThrow(failure);
         }
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
