package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * How a failed load is retried: a strategy name and the longest wait between retries.
 */
public final class RetryPolicyConfig {
    public String strategy;
    public long maxRetryMs;
}
