package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Volume control of a media renderer (the DLNA RenderingControl service).
 */
public interface VolumeControlCapability extends Capability {
}
