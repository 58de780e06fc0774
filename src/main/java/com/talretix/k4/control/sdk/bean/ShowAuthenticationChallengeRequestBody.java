/*
 * Request body holding a single friendlyName value; the constructor sets it, and the getter and
 * setter read or replace it afterwards.
 */
package com.talretix.k4.control.sdk.bean;

public class ShowAuthenticationChallengeRequestBody {

  private String friendlyName;

  public ShowAuthenticationChallengeRequestBody(String friendlyName) {
    this.friendlyName = friendlyName;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public void setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
  }
}
