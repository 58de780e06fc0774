/* Stand-in for the base of a Google Play services AIDL binder stub (R8-renamed; used by AbstractFlagged): a Binder, no members of its own. */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class BaseStub extends android.os.Binder {
}
