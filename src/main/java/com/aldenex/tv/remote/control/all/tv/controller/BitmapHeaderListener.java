/*
 * Configures an ImageDecoder once the image header is known. The constructor reads the format,
 * downsample strategy, hardware flag and color space from the decode options, and onHeaderDecoded
 * applies them to the decoder. It picks hardware or software allocation through the shared
 * HardwareConfigPolicy and may ask for RGB 565. It scales the source size by the strategy's factor
 * to set the target size, and picks a target color space on API 26 and above.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
   public final int requestedHeight;
   public final int requestedWidth;
   public final BitmapFormat decodePreference;
   public final boolean mutable;
   public final ColorSpace2 colorSpace;
   public final DownsampleStrategy sizeStrategy;
    public final HardwareConfigPolicy policy = HardwareConfigPolicy.getInstance();

    public BitmapHeaderListener(int width, int height, DecodeOptions options) {
      this.requestedWidth = width;
      this.requestedHeight = height;
      this.decodePreference = (BitmapFormat)options.get(DecodeOptionKeys.FORMAT);
      this.sizeStrategy = (DownsampleStrategy)options.get(DownsampleStrategy.OPTION);
      OptionKey hardwareKey = DecodeOptionKeys.HARDWARE_ALLOWED;
      boolean allowed;
      // The flag is true only when the option is present and true, so a missing option counts as
      // false rather than unboxing null; the result is stored in mutable.
      if (options.get(hardwareKey) != null && (Boolean)options.get(hardwareKey)) {
         allowed = true;
      } else {
         allowed = false;
      }

      this.mutable = allowed;
      this.colorSpace = (ColorSpace2)options.get(DecodeOptionKeys.COLOR_SPACE);
   }

   @Override
   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      // The policy decides from the requested size and the flag stored in mutable; the final false
      // argument is passed as is.
      if (this.policy.isHardwareAllowed(this.requestedWidth, this.requestedHeight, this.mutable, false)) {
         ImageDecoderCompat.applyHardwareConfig(decoder);
      } else {
         ImageDecoderCompat.applySoftwareConfig(decoder);
      }

      // RGB 565 is requested after the allocation choice, and only for PREFER_RGB_565; any other
      // format leaves the decoder's default.
      if (this.decodePreference == BitmapFormat.PREFER_RGB_565) {
         ImageDecoderCompat.applyRgb565Config(decoder);
      }

      decoder.setOnPartialImageListener(new PartialImageListener());
      Size size = info.getSize();
      int requested = this.requestedWidth;
      int targetWidth = requested;
      // Integer.MIN_VALUE on either axis is replaced by the source size on that axis, so a request
      // of MIN_VALUE x 300 on a 1200 x 800 image passes 1200 x 300 to the strategy.
      if (requested == Integer.MIN_VALUE) {
         targetWidth = size.getWidth();
      }

      requested = this.requestedHeight;
      int targetHeight = requested;
      if (requested == Integer.MIN_VALUE) {
         targetHeight = size.getHeight();
      }

      // One factor is applied to both source dimensions, so the aspect ratio is kept; a factor of
      // 0.25 on 1200 x 800 gives a target of 300 x 200 after rounding.
      float scale = this.sizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
      targetWidth = Math.round((float)size.getWidth() * scale);
      targetHeight = Math.round((float)size.getHeight() * scale);
      if (Log.isLoggable("ImageDecoder", 2)) {
         size.getWidth();
         size.getHeight();
      }

      decoder.setTargetSize(targetWidth, targetHeight);
      ColorSpace2 preferredColorSpace = this.colorSpace;
      if (preferredColorSpace != null) {
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt >= 28) {
            ColorSpace targetColorSpace;
            // Display P3 is chosen only when it is requested and the source's own color space is
            // wide gamut; in every other case the decoder gets sRGB.
            if (preferredColorSpace == ColorSpace2.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
               targetColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else {
               targetColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }

            decoder.setTargetColorSpace(targetColorSpace);
         } else if (sdkInt >= 26) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
         }
      }

   }
}
