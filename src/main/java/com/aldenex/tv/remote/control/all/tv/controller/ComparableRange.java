/*
 * Range contract giving Comparable start and inclusive end bounds.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract interface ComparableRange {
   public abstract Comparable getEndInclusive();

   public abstract Comparable getStart();
}
