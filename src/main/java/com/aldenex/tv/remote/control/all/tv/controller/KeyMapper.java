package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Gives the key an item is stored under.
 */
public interface KeyMapper {
    Object apply(Object item);
}
