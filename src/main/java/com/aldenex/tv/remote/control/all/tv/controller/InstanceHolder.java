package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds one shared AppServices, created when this class is first initialized.
 */
public abstract class InstanceHolder {

   public static final AppServices instance = new AppServices();
}
