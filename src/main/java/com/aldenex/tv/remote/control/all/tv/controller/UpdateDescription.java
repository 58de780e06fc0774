package com.aldenex.tv.remote.control.all.tv.controller;

/** One language's texts of the app-update dialog (entry of UpdateConfig.descList). */
public final class UpdateDescription {
    public String lang;
    public String title;
    public String msg;
    public String updateBtnTip;
    public String cancelBtnTip;
}
