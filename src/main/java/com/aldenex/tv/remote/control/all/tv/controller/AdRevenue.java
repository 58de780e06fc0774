package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Revenue reported for a shown ad.
 */
public interface AdRevenue {
}
