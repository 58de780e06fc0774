package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Settings passed when an ad controller is initialized.
 */
public interface InitConfig {
}
