/*
 * Request body that pairs a direction string with a nested KeyAction. Gson serializes it as JSON
 * by field name.
 */
package com.talretix.k4.control.sdk.bean;

public class ScanRequestBody {


  private String direction;
  /**
   * Serialized as an inner object, so the JSON holds keyAction.keyActionType beside direction.
   */
  private KeyAction keyAction;

  public ScanRequestBody(String direction, KeyAction keyAction) {
    this.direction = direction;
    this.keyAction = keyAction;
  }

  public String getDirection() {
    return direction;
  }

  public KeyAction getKeyAction() {
    return keyAction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  public void setKeyAction(KeyAction keyAction) {
    this.keyAction = keyAction;
  }
}
