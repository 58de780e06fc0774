/*
 * Abstract AbstractSerializer subtype that adds no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class SerializerBase extends AbstractSerializer {
}
