package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Actions a remote screen asks of a helper.
 */
public interface ActionContract {
}
