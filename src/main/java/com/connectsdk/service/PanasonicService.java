/*
 * Controls a networked TV as a DeviceService by turning remote-control actions into SOAP key-press
 * requests sent over HTTP. Navigation, playback, volume, channel and power-off methods each pick a
 * VSPPKeyCode and call sendKeyCode. sendKeyCode translates that code into the device's own key
 * string, wraps it in a SOAP envelope, and builds a POST ServiceCommand aimed at the device's IP
 * address. sendCommand performs such commands on a background thread and posts either the response
 * body or an error to the command's listener. Connecting involves no network traffic: connect only
 * rebuilds the config, sets the inherited connected flag and reports success, and pairing is
 * forced to none whenever a description is assigned.
 */
package com.connectsdk.service;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VSPPKeyCode;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.panasonic.PanasonicVirtualKeyCodes;
import com.aldenex.tv.remote.control.all.tv.controller.StringConcatHelper;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Set;

/**
 * Declares no fields of its own; connection state lives in the inherited connected flag, and each
 * capability getter hands back this same instance.
 */
public class PanasonicService extends DeviceService implements KeyControl, TVControl, PowerControl, MediaControl, VolumeControl {
    /**
     * Service identifier paired with the control service type in discoveryFilter.
     */
    public final static String ID = "Panasonic";

    public PanasonicService(ServiceConfig serviceConfig) {
        super(serviceConfig);
        // Starting unconnected makes the first connect() take the setup branch and report the
        // connection.
        connected = false;
    }

    public PanasonicService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        connected = false;
    }

    /**
     * sendKeyCode passes the envelope head, the key string and the envelope tail, in that order,
     * so the key ends up inside the X_KeyEvent element.
     */
    public static String combineStrings(String str, String str2, String str3) {
        return StringConcatHelper.join(str, str2, str3);
    }

    /**
     * The service type URN here is the same one named in the SOAP body and SOAPACTION header built
     * by sendKeyCode, so discovered devices are addressed with the matching control service.
     */
    public static DiscoveryFilter discoveryFilter() {

        return new DiscoveryFilter(ID, "urn:panasonic-com:service:p00NetworkControl:1");
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        sendKeyCode(VSPPKeyCode.BACK, listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        sendKeyCode(VSPPKeyCode.CHANNEL_DOWN, listener);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        sendKeyCode(VSPPKeyCode.CHANNEL_UP, listener);
    }

    @Override
    public void connect() {
        // The early return makes repeated calls harmless: reportConnected fires only once per
        // connect/disconnect cycle.
        if (connected) {
            return;
        } else {
            // The listener is captured before the config is replaced, because the new
            // ServiceConfig is built from the UUID alone and would otherwise lose it; any other
            // settings on the old config are dropped.
            ServiceConfig.ServiceConfigListener serviceConfigListener = serviceConfig.getListener();
            serviceConfig = new ServiceConfig(serviceConfig.getServiceUUID());
            serviceConfig.setListener(serviceConfigListener);
            connected = true;
            reportConnected(true);
            return;
        }
    }

    /**
     * Only clears the flag, with no request and no report; the next connect() will rebuild the
     * config and report again.
     */
    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void down(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.KEY_DOWN, parseference);
    }

    @Override
    public void fastForward(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.FAST_FORWARD, parseference);
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    public CapabilityMethods.CapabilityPriorityLevel getLauncherCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    /**
     * Maps a capability interface to its level by exact class match. TVControl reuses the media
     * control level, so it answers HIGH. Any other class, including a launcher class, gets
     * NOT_SUPPORTED here even though getLauncherCapabilityLevel returns HIGH.
     */
    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        if (clazz.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        }
        if (clazz.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        }
        if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        }
        if (clazz.equals(TVControl.class)) {
            return getMediaControlCapabilityLevel();
        }
        if (clazz.equals(VolumeControl.class)) {
            return getVolumeControlCapabilityLevel();
        }

        return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
    }


    @Override
    public void getChannelList(TVControl.ChannelListListener channelListListener) {

    }

    @Override
    public void getCurrentChannel(TVControl.ChannelListener channelListener) {

    }

    @Override
    public void getDuration(DurationListener durationListener) {

    }

    /**
     * Returning this works because the service implements KeyControl itself, and the same holds
     * for the media, power, TV and volume getters below.
     */
    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    @Override
    public void getMute(MuteListener muteListener) {

    }

    @Override
    public void getPlayState(PlayStateListener playStateListener) {

    }

    @Override
    public void getPosition(PositionListener positionListener) {

    }

    @Override
    public PowerControl getPowerControl() {
        return this;
    }

    @Override
    public void getProgramInfo(TVControl.ProgramInfoListener programInfoListener) {

    }

    @Override
    public void getProgramList(TVControl.ProgramListListener programListListener) {

    }

    @Override
    public TVControl getTVControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getTVControlCapabilityLevel() {
        return null;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getVolumeControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void getVolume(VolumeControl.VolumeListener volumeListener) {

    }

    @Override
    public VolumeControl getVolumeControl() {
        return this;
    }

    @Override
    public void home(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.HOME, parseference);
    }

    /**
     * Not an interface override; callers holding this class directly can send the INFO key.
     */
    public void info(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.INFO, parseference);
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }


    @Override
    public void left(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.KEY_LEFT, parseference);
    }

    /**
     * Next and previous map to the skip keys (SKIP_FORWARD and SKIP_BACKWARD), not to channel
     * changes.
     */
    @Override
    public void next(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.SKIP_FORWARD, parseference);
    }

    /**
     * The OK action is sent as the ENTER key.
     */
    @Override
    public void ok(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.ENTER, parseference);
    }

    @Override
    public void pause(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.PAUSE, parseference);
    }

    @Override
    public void play(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.PLAY, parseference);
    }

    /**
     * Power off is just the POWER key press, with the outcome reported like any other key request.
     */
    @Override
    public void powerOff(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.POWER, parseference);
    }

    @Override
    public void powerOn(ResponseListener<Object> parseference) {
        // No request is made; the caller's listener receives a not-supported error instead.
        Util.postError(parseference, ServiceCommandError.notSupported());

    }

    @Override
    public void previous(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.SKIP_BACKWARD, parseference);
    }

    @Override
    public void rewind(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.REWIND, parseference);
    }

    @Override
    public void right(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.KEY_RIGHT, parseference);
    }


    /**
     * Executes one ServiceCommand over HTTP; sendKeyCode's commands reach the device through here.
     */
    @Override
    public void sendCommand(final ServiceCommand<?> serviceCommand) {
        // The request runs off the caller's thread because execute() blocks on the network;
        // results come back only through Util.postSuccess or Util.postError.
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                ServiceCommand<?> command = serviceCommand;
                Object payload = command.getPayload();
                try {
                    HttpConnection connection = HttpConnection.newInstance(URI.create(command.getTarget()));
                    // Only POST attaches a body; Content-Length is set from the payload string's
                    // length. A method other than POST, DELETE, GET or PUT leaves the connection's
                    // method unset.
                    if ("POST".equalsIgnoreCase(command.getHttpMethod())) {
                        if (payload != null) {
                            connection.setHeader("Content-Length", String.valueOf(payload.toString().length()));
                            connection.setPayload(payload.toString());
                        }
                        connection.setMethod(HttpConnection.Method.POST);
                    } else if (command.getHttpMethod().equalsIgnoreCase("DELETE")) {
                        connection.setMethod(HttpConnection.Method.DELETE);
                    } else if ("GET".equalsIgnoreCase(command.getHttpMethod())) {
                        connection.setMethod(HttpConnection.Method.GET);
                    } else if ("PUT".equalsIgnoreCase(command.getHttpMethod())) {
                        connection.setMethod(HttpConnection.Method.PUT);
                    }
                    // Command headers are applied after the method and payload, so a
                    // Content-Length supplied by the command is set again after the computed one.
                    HashMap<String, String> headers = command.getHeaders();
                    if (!headers.isEmpty()) {
                        for (String str : (Set<String>) headers.keySet()) {
                            connection.setHeader(str, headers.get(str));
                        }
                    }
                    connection.execute();
                    int responseCode = connection.getResponseCode();
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, is turned into an error via ServiceCommandError.getError.
                    if (responseCode == 200) {
                        Util.postSuccess(command.getResponseListener(), connection.getResponseString());
                    } else {
                        Util.postError(command.getResponseListener(), ServiceCommandError.getError(responseCode));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Network failures are reported with code 0 and the exception message, so the
                    // listener still hears back when no HTTP status was received.
                    Util.postError(command.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
                }
            }
        });
    }

    @Override
    public void set3DEnabled(boolean flag, ResponseListener<Object> parseference) {

    }

    @Override
    public void setChannel(ChannelInfo channelInfo, ResponseListener<Object> parseference) {

    }

    /**
     * Translates a VSPPKeyCode into the device's key string through the switch below. For example,
     * KEY_UP becomes PanasonicVirtualKeyCodes.KEY_UP.getCode(), which is placed in the SOAP body.
     * Codes that are not listed hit the default branch and leave keycode null.
     */
    public void sendKeyCode(VSPPKeyCode vSPPKeyCode, ResponseListener<Object> parseference) {
        String keycode = null;
        switch (vSPPKeyCode) {
            case POWER:
                keycode = PanasonicVirtualKeyCodes.POWER.getCode();
                break;
            case NUM_0:
                keycode = PanasonicVirtualKeyCodes.NUMBER_0.getCode();
                break;
            case NUM_1:
                keycode = PanasonicVirtualKeyCodes.NUMBER_1.getCode();
                break;
            case NUM_2:
                keycode = PanasonicVirtualKeyCodes.NUMBER_2.getCode();
                break;
            case NUM_3:
                keycode = PanasonicVirtualKeyCodes.NUMBER_3.getCode();
                break;
            case NUM_4:
                keycode = PanasonicVirtualKeyCodes.NUMBER_4.getCode();
                break;
            case NUM_5:
                keycode = PanasonicVirtualKeyCodes.NUMBER_5.getCode();
                break;
            case NUM_6:
                keycode = PanasonicVirtualKeyCodes.NUMBER_6.getCode();
                break;
            case NUM_7:
                keycode = PanasonicVirtualKeyCodes.NUMBER_7.getCode();
                break;
            case NUM_8:
                keycode = PanasonicVirtualKeyCodes.NUMBER_8.getCode();
                break;
            case NUM_9:
                keycode = PanasonicVirtualKeyCodes.NUMBER_9.getCode();
                break;
            case KEY_LEFT:
                keycode = PanasonicVirtualKeyCodes.KEY_LEFT.getCode();
                break;
            case KEY_RIGHT:
                keycode = PanasonicVirtualKeyCodes.KEY_RIGHT.getCode();
                break;
            case KEY_UP:
                keycode = PanasonicVirtualKeyCodes.KEY_UP.getCode();
                break;
            case KEY_DOWN:
                keycode = PanasonicVirtualKeyCodes.KEY_DOWN.getCode();
                break;
            case HOME:
                keycode = PanasonicVirtualKeyCodes.HOME.getCode();
                break;
            case BACK:
                keycode = PanasonicVirtualKeyCodes.BACK.getCode();
                break;
            case ENTER:
                keycode = PanasonicVirtualKeyCodes.ENTER.getCode();
                break;
            case GUIDE:
                keycode = PanasonicVirtualKeyCodes.GUIDE.getCode();
                break;
            case EXIT:
                keycode = PanasonicVirtualKeyCodes.EXIT.getCode();
                break;
            case SOURCE:
                keycode = PanasonicVirtualKeyCodes.SOURCE.getCode();
                break;
            case THREED:
                keycode = PanasonicVirtualKeyCodes.THREED.getCode();
                break;
            case PLAY:
                keycode = PanasonicVirtualKeyCodes.PLAY.getCode();
                break;
            case PAUSE:
                keycode = PanasonicVirtualKeyCodes.PAUSE.getCode();
                break;
            case STOP:
                keycode = PanasonicVirtualKeyCodes.STOP.getCode();
                break;
            case FAST_FORWARD:
                keycode = PanasonicVirtualKeyCodes.FAST_FORWARD.getCode();
                break;
            case REWIND:
                keycode = PanasonicVirtualKeyCodes.REWIND.getCode();
                break;
            case SKIP_FORWARD:
                keycode = PanasonicVirtualKeyCodes.SKIP_FORWARD.getCode();
                break;
            case SKIP_BACKWARD:
                keycode = PanasonicVirtualKeyCodes.SKIP_BACKWARD.getCode();
                break;
            case RECORD:
                keycode = PanasonicVirtualKeyCodes.RECORD.getCode();
                break;
            case VOLUME_UP:
                keycode = PanasonicVirtualKeyCodes.VOLUME_UP.getCode();
                break;
            case VOLUME_DOWN:
                keycode = PanasonicVirtualKeyCodes.VOLUME_DOWN.getCode();
                break;
            case MUTE:
                keycode = PanasonicVirtualKeyCodes.MUTE.getCode();
                break;
            case CHANNEL_UP:
                keycode = PanasonicVirtualKeyCodes.CHANNEL_UP.getCode();
                break;
            case CHANNEL_DOWN:
                keycode = PanasonicVirtualKeyCodes.CHANNEL_DOWN.getCode();
                break;
            case BLUE:
                keycode = PanasonicVirtualKeyCodes.BLUE.getCode();
                break;
            case GREEN:
                keycode = PanasonicVirtualKeyCodes.GREEN.getCode();
                break;
            case RED:
                keycode = PanasonicVirtualKeyCodes.RED.getCode();
                break;
            case YELLOW:
                keycode = PanasonicVirtualKeyCodes.YELLOW.getCode();
                break;
            case HELP:
                keycode = PanasonicVirtualKeyCodes.HELP.getCode();
                break;
            case OPTIONS:
                keycode = PanasonicVirtualKeyCodes.OPTIONS.getCode();
                break;
            case INFO:
                keycode = PanasonicVirtualKeyCodes.INFO.getCode();
                break;
            case LASTVIEW:
                keycode = PanasonicVirtualKeyCodes.LASTVIEW.getCode();
                break;
            case MENU:
                keycode = PanasonicVirtualKeyCodes.MENU.getCode();
                break;

            case MY_APPS:
                keycode = PanasonicVirtualKeyCodes.MY_APPS.getCode();
                break;
            default:
                break;
        }
        // Key codes without a Panasonic mapping are silently ignored.
        if (keycode != null) {
            // The key string sits inside the X_KeyEvent element of an X_SendKey action, and the
            // envelope declares UTF-8 encoding to match the Content-Type header set below.
            String format = combineStrings("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:X_SendKey xmlns:u=\"urn:panasonic-com:service:p00NetworkControl:1\"><X_KeyEvent>", keycode, "</X_KeyEvent></u:X_SendKey></s:Body></s:Envelope>");
            // The target is built from the current service description's IP address plus a fixed
            // port and control path. The envelope becomes the payload, and the caller's listener
            // is the one later notified by sendCommand.
            ServiceCommand<ResponseListener<Object>> buildURL = new ServiceCommand<ResponseListener<Object>>(this, StringConcatHelper.builder("http://").append(getServiceDescription().getIpAddress()).append(":55000/nrc/control_0").toString(), format, parseference);
            // The SOAPACTION header names the same service URN and X_SendKey action as the body.
            buildURL.setHeader("SOAPACTION", "\"urn:panasonic-com:service:p00NetworkControl:1#X_SendKey\"");
            buildURL.setHeader("Content-Type", "text/xml; charset=\"utf-8\"");
            // POST is required so that sendCommand attaches the envelope and its Content-Length.
            buildURL.setHttpMethod("POST");
            buildURL.send();
        }
    }

    @Override
    public void seek(long position, ResponseListener<Object> parseference) {
        // Seeking has no key equivalent, so the listener immediately receives a not-supported
        // error.
        Util.postError(parseference, ServiceCommandError.notSupported());
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> parseference) {

    }

    @Override
    public void sendUniversalKeyCode(VSPPKeyCode vSPPKeyCode, ResponseListener<Object> parseference) {
        // Universal codes pass straight through, so they use exactly the same mapping and request
        // as sendKeyCode.
        sendKeyCode(vSPPKeyCode, parseference);
    }

    @Override
    public void setMute(boolean flag, ResponseListener<Object> parseference) {

    }

    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        // The superclass runs first, so NONE is the pairing type left in place after every
        // description change.
        super.setServiceDescription(serviceDescription);
        pairingType = PairingType.NONE;
    }


    @Override
    public void setVolume(float volume, ResponseListener<Object> parseference) {

    }

    @Override
    public void stop(ResponseListener<Object> parseference) {
        // Stop is sent as the STOP key press.
        sendKeyCode(VSPPKeyCode.STOP, parseference);
    }

    @Override
    public ServiceSubscription<TVControl.State3DModeListener> subscribe3DEnabled(TVControl.State3DModeListener state3DModeListener) {
        return null;
    }

    @Override
    public ServiceSubscription<TVControl.ChannelListener> subscribeCurrentChannel(TVControl.ChannelListener channelListener) {
        return null;
    }

    @Override
    public ServiceSubscription<MuteListener> subscribeMute(MuteListener muteListener) {
        return null;
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener playStateListener) {
        return null;
    }

    @Override
    public ServiceSubscription<TVControl.ProgramInfoListener> subscribeProgramInfo(TVControl.ProgramInfoListener programInfoListener) {
        return null;
    }

    @Override
    public ServiceSubscription<TVControl.ProgramListListener> subscribeProgramList(TVControl.ProgramListListener programListListener) {
        return null;
    }

    @Override
    public ServiceSubscription<VolumeControl.VolumeListener> subscribeVolume(VolumeListener volumeListener) {
        return null;
    }

    @Override
    public void up(ResponseListener<Object> parseference) {
        // The four direction methods send the matching KEY_UP, KEY_DOWN, KEY_LEFT or KEY_RIGHT
        // key.
        sendKeyCode(VSPPKeyCode.KEY_UP, parseference);
    }

    @Override
    public void volumeDown(ResponseListener<Object> parseference) {
        // Volume is changed one step per call by sending a key press, not by setting a level.
        sendKeyCode(VSPPKeyCode.VOLUME_DOWN, parseference);
    }

    /**
     * Not an interface override; it sends a MUTE key press, which does not take the on/off flag
     * that setMute does.
     */
    public void volumeMute(ResponseListener<Object> parseference) {
        sendKeyCode(VSPPKeyCode.MUTE, parseference);
    }

    @Override
    public void volumeUp(ResponseListener<Object> parseference) {
        // Each call sends a single VOLUME_UP key press through the same SOAP request as every
        // other key.
        sendKeyCode(VSPPKeyCode.VOLUME_UP, parseference);
    }

    @Override
    public void get3DEnabled(TVControl.State3DModeListener state3DModeListener) {

    }
}
