/*
 * Mutable record of a media player's state, position, duration, plugin id and container, with a
 * toString that prints all five fields inside braces.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class PlaybackInfo {

    public String state;
    public long position;
    public long duration;
    public String pluginId;
    public String container;

    @Override
    public final String toString() {
        String state = this.state;
        long position = this.position;
        long duration = this.duration;
        String pluginId = this.pluginId;
        String container = this.container;
        // For example, state "PLAYING", position 5 and duration 60, with null plugin and
        // container, print as {state=PLAYING, position=5, duration=60, pluginId=null,
        // container=null}.
        StringBuilder sb = new StringBuilder("{state=");
        sb.append(state);
        sb.append(", position=");
        sb.append(position);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", pluginId=");
        return sb.append(pluginId).append(", container=").append(container).append("}").toString();
    }
}
