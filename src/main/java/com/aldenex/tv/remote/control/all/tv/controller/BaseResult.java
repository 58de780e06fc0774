/*
 * Empty abstract base class that subclasses share only as a common type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class BaseResult {
}
