/*
 * Serves one accepted client socket for an HttpServer. It reads requests in a loop until the
 * socket closes and logs unexpected failures. On every exit it closes the streams and socket and
 * removes itself from the runner's open sessions.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.logging.Level;

public final class HttpSessionTask implements Runnable {
    public final HttpServer server;
    public final InputStream inputStream;
    public final Socket socket;

    public HttpSessionTask(HttpServer httpServer, InputStream inputStream, Socket socket) {
        this.server = httpServer;
        this.inputStream = inputStream;
        this.socket = socket;
    }

    @Override
    public final void run() {
        HttpServer httpServer = this.server;
        InputStream inputStream = this.inputStream;
        Socket socket = this.socket;
        OutputStream outputStream = null;
        try {
            outputStream = socket.getOutputStream();
            httpServer.options.getClass();
            HttpSession httpSession = new HttpSession(this.server, new SessionContext(0), this.inputStream, outputStream, socket.getInetAddress());
            // Each handleRequest call processes one request, so a kept-alive connection serves
            // several requests before the loop ends.
            while (!socket.isClosed()) {
                httpSession.handleRequest();
            }
        } catch (Exception e) {
            // A SocketException with the shutdown message, or any SocketTimeoutException, counts
            // as a normal end and is not logged; all other exceptions are logged as SEVERE.
            if ((!(e instanceof SocketException) || !"NanoHttpd Shutdown".equals(e.getMessage())) && !(e instanceof SocketTimeoutException)) {
                HttpServer.logger.log(Level.SEVERE, "Communication with the client broken, or an bug in the handler code", e);
            }
        } finally {
            // Runs on every exit path. It closes the output, then the input, then the socket, and
            // then untracks this task.
            HttpServer.closeQuietly(outputStream);
            HttpServer.closeQuietly(inputStream);
            HttpServer.closeQuietly(socket);
            ((List) httpServer.runner.openSessions).remove(this);
        }
    }
}
