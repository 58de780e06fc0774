package com.aldenex.tv.remote.control.all.tv.controller;

/** A purchase flow that is waiting for the store's answer. */
public interface PurchaseFlow {
}
