/*
 * Mutable holder for one app entry: id, small icon URI, installed flag and name. The API
 * interface's apps call returns a list of these through the Gson converter, which matches JSON
 * keys to field names.
 */
package com.talretix.k4.control.sdk.bean;

public class AppInfoResponseBody {

  private String appId;

  private String iconArtSmallUri;

  /**
   * Gson reads and writes this field under the key isInstalled, so renaming it changes the
   * expected JSON.
   */
  private boolean isInstalled;

  private String name;

  public AppInfoResponseBody(String appId, String iconArtSmallUri, boolean isInstalled,
      String name) {
    this.appId = appId;
    this.iconArtSmallUri = iconArtSmallUri;
    this.isInstalled = isInstalled;
    this.name = name;
  }

  public String getAppId() {
    return appId;
  }

  public String getIconArtSmallUri() {
    return iconArtSmallUri;
  }

  public String getName() {
    return name;
  }

  public boolean isInstalled() {
    return isInstalled;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setIconArtSmallUri(String iconArtSmallUri) {
    this.iconArtSmallUri = iconArtSmallUri;
  }

  public void setInstalled(boolean installed) {
    isInstalled = installed;
  }

  public void setName(String name) {
    this.name = name;
  }
}
