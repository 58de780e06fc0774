/*
 * Writes an object to a file under the given Glide options and reports success as a boolean.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FilePersister {
    boolean persist(Object obj, File file, Options options);
}
