package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds one shared AppServices, created when this class is first initialized.
 */
public abstract class InstanceHolder {

   public static final AppServices instance = new AppServices();
   public static final AppServices INSTANCE = instance;
   /** Which purchases were already acknowledged or consumed in this process. */
   public static final PurchaseStateStore WHITE_IC = new PurchaseStateStore();
}
