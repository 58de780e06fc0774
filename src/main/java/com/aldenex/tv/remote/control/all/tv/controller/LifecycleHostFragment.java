package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Fragment;

/**
 * The headless fragment that reports an activity's lifecycle to the image loader.
 */
public final class LifecycleHostFragment extends Fragment {
}
