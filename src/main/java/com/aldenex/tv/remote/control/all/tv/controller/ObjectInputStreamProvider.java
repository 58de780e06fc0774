/*
 * Factory hook that wraps an InputStream in an ObjectInputStream, letting IOException and
 * ClassNotFoundException propagate to the caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface ObjectInputStreamProvider {
    ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException, ClassNotFoundException;
}
