/*
 * Presenter base with a public enabled flag that starts out true; every instance is constructed
 * through super(0).
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class EnabledBase extends BasePresenter {
    public boolean enabled = true;

    public EnabledBase() {
        super(0);
    }
}
