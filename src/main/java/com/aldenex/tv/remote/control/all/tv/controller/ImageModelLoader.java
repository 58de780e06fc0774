/*
 * Builds load requests for three model types chosen by kind: 0 for byte arrays, 1 for strings, and
 * any other value for files. The decoder is cast to the helper type that matches the chosen
 * fetcher, so kind and decoder must be passed as a matching pair or the cast fails.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;

public final class ImageModelLoader implements LoadDataProvider {

  public final int kind;
  public final Object decoder;

  public ImageModelLoader(Object d, int kind) {
    this.kind = kind;
    this.decoder = d;
  }


  @Override
  public final LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
    switch (kind) {
      case 0: {
        byte[] data = (byte[]) model;
        return new LoadRequest(new ModelKey(data), new ByteArrayFetcher(1, data, (ByteConverter) decoder));
      }

      case 1: {
        return new LoadRequest(new ModelKey(model), new SourceFetcher(0, model.toString(), (DataUriReader) decoder));
      }

      default: {
        File file = (File) model;
        return new LoadRequest(new ModelKey(file), new SourceFetcher(1, file, (FileOpener) decoder));
      }
    }
  }

  @Override
  public final boolean handles(Object model) {
    switch (kind) {
      case 0: {
        byte[] data = (byte[]) model;
        return true;
      }
      case 1: {
        // Only kind 1 filters its models: a string such as "data:image/png;base64,..." is
        // accepted, while a plain path or URL is not.
        return model.toString().startsWith("data:image");
      }
      default: {
        java.io.File file = (java.io.File) model;
        return true;
      }
    }
  }

}
