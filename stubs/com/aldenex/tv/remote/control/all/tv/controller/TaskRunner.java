/* Stand-in for kotlinx-serialization's SerialKind base in the app's renamed serialization copy (PrimitiveKind = AbstractBaseHost, CONTEXTUAL = ConnectionState): a kind declares no members. */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class TaskRunner {
}
