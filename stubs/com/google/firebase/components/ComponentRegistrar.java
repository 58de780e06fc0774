package com.google.firebase.components;

import java.util.List;

/* Stand-in for the Firebase components SDK: only the members the app calls; no real SDK. */
public interface ComponentRegistrar {
    List getComponents();
}
