/*
 * Three ways to treat semicolons: required, optional, or an error when one is missing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum SemicolonMode {
    semiColonRequired,

    semiColonOptional,

    errorIfNoSemiColon
}
