package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A mediated ad object as its listener sees it.
 */
public interface AdObject {
}
