/*
 * Abstract base whose subclasses share one public DataBlob field.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class DataHolder {

   public DataBlob data;
}
