/*
 * Interface joining Accessible and Inspectable into one type, adding no members.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface CombinedDescriptor extends Accessible, Inspectable {
}
