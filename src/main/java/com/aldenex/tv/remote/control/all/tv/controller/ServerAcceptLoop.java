/*
 * Binds the embedded server's socket, then accepts clients until that socket is closed. Each
 * connection is handed to the server's async runner as an HttpSessionTask. Whether the bind
 * worked, or the exception it threw, is stored in bound and acceptError.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.logging.Level;

public final class ServerAcceptLoop implements Runnable {
  public EmbeddedHttpServer server;
  public IOException acceptError;
  public boolean bound;

  @Override
  public final void run() {
    try {
      // Binds to hostname and port when a hostname is set; otherwise it binds the port on the
      // wildcard address.
      server.serverSocket.bind(server.hostname != null ? new InetSocketAddress(server.hostname, server.port) : new InetSocketAddress(server.port));
      bound = true;
    } catch (IOException e) {
      acceptError = e;
      return;
    }
    do {
      try {
        Socket finalAccept = server.serverSocket.accept();
        // Each client gets a 5 second read timeout, so a silent client makes its session's reads
        // fail instead of blocking forever.
        finalAccept.setSoTimeout(5000);
        InputStream inputStream = finalAccept.getInputStream();
        server.asyncRunner.exec(new HttpSessionTask(server, inputStream, finalAccept));
      } catch (IOException e) {
        // Accept and setup errors are logged at FINE and the loop continues; it ends only when the
        // server socket is closed.
        EmbeddedHttpServer.LOG.log(Level.FINE, "Communication with the client broken", e);
      }
    } while (!server.serverSocket.isClosed());
  }
}
