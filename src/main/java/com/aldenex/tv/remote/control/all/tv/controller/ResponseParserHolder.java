package com.aldenex.tv.remote.control.all.tv.controller;

/* Shared parser of Roku ECP-2 responses (read before a response is parsed). */
public class ResponseParserHolder {
    public static java.lang.Object instance;
}
