/* Stand-in for the first contract CompositeMediaContract joins (R8-renamed); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MediaContract {
}
