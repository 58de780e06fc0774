/*
 * Single-method contract for objects that report an int value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface IntValued
{
    int getValue();
}
