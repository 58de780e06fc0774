package com.talretix.k4.control.sdk.bean;

/**
 * Answer of the Fire TV PIN check: the client token comes back in "description".
 */
public class Description {

  private String description;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
