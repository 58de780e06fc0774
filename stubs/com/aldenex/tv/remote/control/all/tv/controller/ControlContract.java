/* Stand-in for the second contract CompositeMediaContract joins (R8-renamed); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ControlContract {
}
