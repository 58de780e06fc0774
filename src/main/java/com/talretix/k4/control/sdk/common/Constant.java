/*
 * String constants for the key and action names sent to the device, plus a URL scheme, a port and
 * an initial key header value.
 */
package com.talretix.k4.control.sdk.common;

public class Constant {

  public static final String PREFIX = "https";

  /**
   * Matches the port that NetWorkManager.initFireTv writes literally into its base URL.
   */
  public static final String PORT = "8080";

  public static final String KEYDOWN = "keyDown";

  public static final String KEYUP = "keyUp";

  public static final String DOWN = "dpad_down";

  public static final String BACK = "back";

  /**
   * PLAYPAUSE sends the value play.
   */
  public static final String PLAYPAUSE = "play";

  public static final String HOME = "home";

  public static final String MENU = "menu";

  public static final String FORWARD = "forward";

  public static final String LEFT = "dpad_left";

  public static final String MUTE = "mute";

  public static final String RIGHT = "dpad_right";

  public static final String UP = "dpad_up";

  /**
   * Same value as BACK, so a rewind request sends the back action.
   */
  public static final String REWIND = "back";

  public static final String SELECT = "select";

  public static final String VOLUME_UP = "volume_up";

  public static final String VOLUME_DOWN = "volume_down";

  public static final String SLEEP = "sleep";

  public static final String SCAN = "scan";

  public static final String VOICE_START = "start";

  public static final String VOICE_STOP = "stop";

  /**
   * NetWorkManager's launch interceptor writes the same literal as X-Api-Key, so changing this
   * constant alone does not change that header.
   */
  public static final String INIT_X_API_KEY = "0987654321";
}
