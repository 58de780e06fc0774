/*
 * Supplies a language and a time-zone ID to callers that need locale details.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface LocaleInfo {
    String getLanguage();

    String getTimeZoneId();
}
