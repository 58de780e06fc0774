/*
 * Keeps at most one static NanoHTTPD FileServer. start parses option pairs, stops the previous
 * server and starts a new one rooted at the chosen directory, and stop clears and stops it. serve
 * maps each request URI onto a file under that root and refuses paths that resolve outside it. It
 * answers with the whole file or with a single byte range, plus Accept-Ranges and an ETag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * The phone's local file server that a TV fetches cast media from (MediaCastManager.buildProxyUrl
 * turns a local path into http://ip:15596/path). start takes command-line style options
 * (--host, --port, --dir): the files under dir are served at their relative path, with byte
 * ranges so a TV can seek in a video. One server runs at a time (server).
 */
public final class HttpServer {
    public static FileServer server;

    private HttpServer() {
    }

    /** Stops the running server (if any), then starts one with the given options. */
    public static synchronized void start(String[] args) throws IOException {
        String host = null;
        int port = 8080;
        String dir = ".";
        // Options are read as name/value pairs, and unknown names advance by one. A name in the
        // last position has no value and is ignored. Unset options keep a null host, port 8080 and
        // the current directory. For example, {"--port","15596","--dir","/sdcard"} gives port
        // 15596. A non-numeric port throws before anything is stopped.
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--host".equals(args[i]) || "-h".equals(args[i])) {
                host = args[++i];
            } else if ("--port".equals(args[i]) || "-p".equals(args[i])) {
                port = Integer.parseInt(args[++i]);
            } else if ("--dir".equals(args[i]) || "-d".equals(args[i])) {
                dir = args[++i];
            }
        }
        // The old server is stopped before the new one binds, freeing its port. Since parsing
        // comes first, a bad option leaves the running server untouched.
        stop();
        FileServer fileServer = new FileServer(host, port, new File(dir));
        // The server is stored only after start succeeds, so a bind failure leaves server null,
        // because stop cleared it.
        fileServer.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        server = fileServer;
    }

    public static synchronized void stop() {
        FileServer running = server;
        server = null;
        if (running != null) {
            running.stop();
        }
    }

    /** Serves the files under rootDir (GET and HEAD), answering Range requests with 206. */
    public static final class FileServer extends NanoHTTPD {
        public final File rootDir;

        public FileServer(String host, int port, File rootDir) {
            super(host, port);
            this.rootDir = rootDir;
        }

        @Override
        public Response serve(IHTTPSession session) {
            try {
                // Canonical paths resolve ".." and symbolic links. The file must equal the root or
                // lie under root plus a separator, so "/root-other" is not taken as inside
                // "/root". It must also be a readable regular file, or the answer is 404.
                File file = new File(this.rootDir, session.getUri());
                String root = this.rootDir.getCanonicalPath();
                String path = file.getCanonicalPath();
                if (!(path.equals(root) || path.startsWith(root + File.separator)) || !file.isFile() || !file.canRead()) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
                }
                String mime = getMimeTypeForFile(file.getName());
                if (mime == null) {
                    mime = "application/octet-stream";
                }
                long length = file.length();
                // The ETag is hashed from the path, modification time and length, so it changes
                // when the file is rewritten or resized.
                String etag = Integer.toHexString((path + file.lastModified() + length).hashCode());
                Map<String, String> headers = session.getHeaders();
                // Looked up as lowercase "range", the form in which NanoHTTPD stores request
                // header names.
                String range = headers.get("range");
                long start = 0;
                long end = length - 1;
                boolean partial = false;
                if (range != null && range.startsWith("bytes=")) {
                    String spec = range.substring("bytes=".length());
                    // Only the first range of a multi-range request is honoured.
                    int comma = spec.indexOf(',');
                    if (comma >= 0) {
                        spec = spec.substring(0, comma);
                    }
                    int dash = spec.indexOf('-');
                    try {
                        // Suffix form: "bytes=-500" on a 2000-byte file gives start 1500 and end
                        // 1999. A suffix longer than the file starts at 0.
                        if (dash == 0) {
                            long suffix = Long.parseLong(spec.substring(1).trim());
                            start = Math.max(0, length - suffix);
                        } else if (dash > 0) {
                            start = Long.parseLong(spec.substring(0, dash).trim());
                            String last = spec.substring(dash + 1).trim();
                            if (last.length() > 0) {
                                end = Math.min(Long.parseLong(last), length - 1);
                            }
                        }
                        // Unparseable numbers skip this line, so partial stays false and the whole
                        // file goes out with 200.
                        partial = true;
                    } catch (NumberFormatException ignored) {
                        start = 0;
                        end = length - 1;
                    }
                }
                Response response;
                if (partial && (start >= length || start > end)) {
                    response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                    response.addHeader("Content-Range", "bytes */" + length);
                } else if (partial) {
                    long count = end - start + 1;
                    InputStream in = new FileInputStream(file);
                    long skipped = 0;
                    // InputStream.skip may skip fewer bytes than asked, so it loops. A
                    // non-positive return stops the loop early.
                    while (skipped < start) {
                        long n = in.skip(start - skipped);
                        if (n <= 0) {
                            break;
                        }
                        skipped += n;
                    }
                    // count limits the body to the range. For example, bytes=100-199 on 2000 bytes
                    // sends 100 bytes with "bytes 100-199/2000".
                    response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, in, count);
                    response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
                } else {
                    response = newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), length);
                }
                response.addHeader("Accept-Ranges", "bytes");
                response.addHeader("ETag", etag);
                // For HEAD, NanoHTTPD sends the same headers without the body.
                if (session.getMethod() == Method.HEAD) {
                    response.setRequestMethod(Method.HEAD);
                }
                return response;
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Internal Error");
            }
        }
    }
}
