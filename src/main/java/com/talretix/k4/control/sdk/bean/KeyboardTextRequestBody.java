/*
 * Request body holding one text value, passed to the constructor and replaceable later through the
 * setter.
 */
package com.talretix.k4.control.sdk.bean;

public class KeyboardTextRequestBody {

  private String text;

  public KeyboardTextRequestBody(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
