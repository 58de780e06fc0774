/*
 * Final class with no members, usable only as a distinct type or instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class Placeholder
{
}
