/*
 * Abstract base that adds nothing to TaskRunner; subclasses inherit it unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractBaseHost extends TaskRunner {
}
