/*
 * Maps, reads and writes whole files as NIO byte buffers. mapFile and writeBuffer each open a
 * RandomAccessFile and its channel, and close both on success and on failure. On failure they
 * rethrow the original error. readToBuffer copies a stream into a direct buffer, borrowing a 16 KB
 * scratch array from a shared pool of one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
   /**
    * Holds at most one spare 16 KB read array; getAndSet hands it to one caller at a time, and a
    * concurrent caller that finds it empty allocates its own.
    */
   public static final AtomicReference<byte[]> bufferPool = new AtomicReference<>();

   public static MappedByteBuffer mapFile(File file) throws IOException {
      FileChannel channel = null;
      RandomAccessFile randomAccessFile = null;
      MappedByteBuffer buffer;
      try {
         long length = file.length();
         // A mapping cannot exceed Integer.MAX_VALUE bytes, and an empty file is refused as well.
         if (length > 2147483647L) {
            throw new IOException("File too large to map into memory");
         }

         if (length == 0L) {
            throw new IOException("File unsuitable for memory mapping");
         }

         randomAccessFile = new RandomAccessFile(file, "r");
         channel = randomAccessFile.getChannel();
         // load() asks the OS to bring the mapped pages into memory now; the mapping stays valid
         // after the channel and file are closed below.
         buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
      } catch (Throwable e) {
         if (channel != null) {
            try {
               channel.close();
            } catch (IOException closeError) {
            }
         }

         if (randomAccessFile != null) {
            try {
               randomAccessFile.close();
            } catch (IOException closeError) {
            }
         }

         throw e;
      }

      try {
         channel.close();
      } catch (IOException e) {
      }

      try {
         randomAccessFile.close();
      } catch (IOException e) {
      }

      return buffer;
   }

   public static ByteBuffer readToBuffer(InputStream inputStream) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
      AtomicReference<byte[]> pool = bufferPool;
      byte[] chunk = pool.getAndSet(null);
      if (chunk == null) {
         chunk = new byte[16384];
      }

      while (true) {
         int read = inputStream.read(chunk);
         if (read < 0) {
            break;
         }

         output.write(chunk, 0, read);
      }

      // The array goes back to the pool only when the loop ends normally; if read throws, the pool
      // stays empty and the next call allocates a new one.
      pool.set(chunk);
      byte[] bytes = output.toByteArray();
      // The result is a direct buffer at position 0 with its limit equal to the byte count, ready
      // to read.
      return (ByteBuffer) ((Buffer) ByteBuffer.allocateDirect(bytes.length).put(bytes)).position(0);
   }

   public static void writeBuffer(ByteBuffer buffer, File file) throws IOException {
      ((Buffer) buffer).position(0);
      FileChannel channel = null;
      RandomAccessFile randomAccessFile = null;

      try {
         // Writes from position 0 up to the limit, and force(false) flushes the content but not
         // the metadata. Mode "rw" does not truncate, so an existing longer file keeps its bytes
         // past that point.
         randomAccessFile = new RandomAccessFile(file, "rw");
         channel = randomAccessFile.getChannel();
         channel.write(buffer);
         channel.force(false);
         channel.close();
         randomAccessFile.close();
      } catch (Throwable e) {
         if (channel != null) {
            try {
               channel.close();
            } catch (IOException closeError) {
            }
         }

         if (randomAccessFile != null) {
            try {
               randomAccessFile.close();
            } catch (IOException closeError) {
            }
         }

         throw e;
      }

      // Closing the already closed channel and file again does nothing.
      try {
         channel.close();
      } catch (IOException e) {
      }

      try {
         randomAccessFile.close();
      } catch (IOException e) {
      }

   }
}
