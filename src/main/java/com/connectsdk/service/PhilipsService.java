/*
 * Drives a networked TV found by discovery, exposing key, media, power, volume and TV control
 * through one object that turns each action into a virtual key code. Each key press becomes a JSON
 * body of the form {"key": code}, which is posted to port 1925 of the device's IP address at
 * /1/input/key. The HTTP exchange runs on a background thread, and the result or error is handed
 * back through Util to the caller's ResponseListener. A two-value State field carries the
 * connection: connect moves it from INITIAL to PAIRED with no network handshake, while disconnect,
 * cancelPairing and setServiceDescription put it back to INITIAL. Calls that have no key
 * equivalent post a not-supported error instead of touching the network.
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
import com.connectsdk.service.config.PhilipsServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.philips.PhilipsVirtualKeyCodes;

import java.io.IOException;
import java.net.URI;

import org.json.JSONObject;

/**
 * One instance serves all five capability interfaces, so every get*Control accessor hands back
 * this same object and shares its state and target address.
 */
public class PhilipsService extends DeviceService implements TVControl, MediaControl, KeyControl, PowerControl, VolumeControl {
    /**
     * Service id passed to the discovery filter, which ties discovered devices to this service
     * type.
     */
    public static final String ID = "Philips";

    /**
     * Connection state read by isConnected; it starts at INITIAL and becomes PAIRED only through
     * connect.
     */
    private State state = State.INITIAL;

    public PhilipsService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public PhilipsService(ServiceConfig serviceConfig) {
        super(serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        // Matches devices that advertise the DNS-SD service type "_philipstv_rpc._tcp.local." and
        // tags them with ID.
        return new DiscoveryFilter(ID, "_philipstv_rpc._tcp.local.");
    }

    @Override
    public void getChannelList(ChannelListListener channelListListener) {

    }

    @Override
    public void getCurrentChannel(ChannelListener channelListener) {

    }

    @Override
    public void getDuration(DurationListener durationListener) {

    }

    /**
     * Returning this means the key, media, power, TV and volume controls are all one object, so
     * key presses from any of them go out through the same sendKeyCode.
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
    public TVControl getTVControl() {
        return this;
    }

    @Override
    public void getVolume(VolumeListener volumeListener) {

    }

    @Override
    public VolumeControl getVolumeControl() {
        return this;
    }

    /**
     * Always reports that a connection can be attempted; connect itself needs no pairing exchange.
     */
    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> responseListener) {

    }

    @Override
    public void setChannel(ChannelInfo channelInfo, ResponseListener<Object> responseListener) {

    }

    @Override
    public void setMute(boolean b, ResponseListener<Object> responseListener) {

    }

    @Override
    public void setVolume(float v, ResponseListener<Object> responseListener) {

    }

    @Override
    public ServiceSubscription<State3DModeListener> subscribe3DEnabled(State3DModeListener listener) {
        return null;
    }

    @Override
    public ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener) {
        return null;
    }

    @Override
    public ServiceSubscription<MuteListener> subscribeMute(MuteListener listener) {
        return null;
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        return null;
    }

    @Override
    public ServiceSubscription<ProgramInfoListener> subscribeProgramInfo(ProgramInfoListener listener) {
        return null;
    }

    @Override
    public ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener listener) {
        return null;
    }

    @Override
    public ServiceSubscription<VolumeListener> subscribeVolume(VolumeListener listener) {
        return null;
    }

    @Override
    public void back(ResponseListener<Object> responseListener) {
        // Navigation, channel and media shortcuts like this one only pick a VSPPKeyCode and leave
        // the mapping and the HTTP request to sendKeyCode.
        sendKeyCode(VSPPKeyCode.BACK, responseListener);
    }

    @Override
    public void cancelPairing() {
        // Only resets the state; unlike disconnect, it posts no onDisconnect callback to the
        // listener.
        this.state = State.INITIAL;
    }

    @Override
    public void channelDown(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.CHANNEL_DOWN, responseListener);
    }

    @Override
    public void channelUp(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.CHANNEL_UP, responseListener);
    }

    @Override
    public void connect() {
        // Calling connect again while PAIRED does nothing, so reportConnected fires once per
        // connect cycle until disconnect or cancelPairing resets the state.
        if (this.state != State.INITIAL) return;
        connected = true;
        state = State.PAIRED;
        // A generic config is swapped for a PhilipsServiceConfig that keeps the same service UUID,
        // and the old listener is copied across so config change notifications still reach whoever
        // registered for them.
        if (!(serviceConfig instanceof PhilipsServiceConfig)) {
            ServiceConfig.ServiceConfigListener listener = serviceConfig.getListener();
            serviceConfig = new PhilipsServiceConfig(serviceConfig.getServiceUUID());
            serviceConfig.setListener(listener);
        }
        // Sent after state and config are set, so a listener that checks isConnected inside the
        // callback already sees true.
        reportConnected(true);
    }

    @Override
    public void disconnect() {
        // Disconnect has an effect only from PAIRED; a second call, or one made before connect,
        // sends no callback.
        if (this.state != State.INITIAL) {
            this.state = State.INITIAL;
            // The listener field is read inside the UI runnable rather than before posting it, so
            // the callback reaches whichever listener is set when the runnable actually runs, and
            // a null listener is skipped.
            Util.runOnUI(new Runnable() {
                @Override
                public void run() {
                    DeviceServiceListener listener = PhilipsService.this.listener;
                    if (listener != null)
                        listener.onDisconnect(PhilipsService.this, null);
                }
            });
        }
    }

    @Override
    public void down(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.KEY_DOWN, responseListener);
    }

    @Override
    public void fastForward(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.FAST_FORWARD, responseListener);
    }

    @Override
    public void get3DEnabled(State3DModeListener state3DModeListener) {
        // 3D mode and similar queries with no key equivalent report a not-supported error through
        // Util rather than leaving the listener without a reply.
        Util.postError(state3DModeListener, ServiceCommandError.notSupported());
    }

    @Override
    public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        // Classes are matched by exact equality, so only these five interfaces get a level (each
        // HIGH here); any other capability class, including a subtype of one of them, falls
        // through to NOT_SUPPORTED.
        if (clazz.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        } else if (clazz.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        } else if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        } else if (clazz.equals(TVControl.class)) {
            return getTVControlCapabilityLevel();
        } else if (clazz.equals(VolumeControl.class)) {
            return getVolumeControlCapabilityLevel();
        }

        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @Override
    public void getProgramInfo(ProgramInfoListener programInfoListener) {
        Util.postError(programInfoListener, ServiceCommandError.notSupported());
    }

    @Override
    public void getProgramList(ProgramListListener programListListener) {
        Util.postError(programListListener, ServiceCommandError.notSupported());
    }

    @Override
    public CapabilityPriorityLevel getTVControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityPriorityLevel getVolumeControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void home(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.HOME, responseListener);
    }

    /**
     * Not part of any capability interface; it sends the INFO key through the same path as the
     * other shortcuts.
     */
    public void info(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.INFO, responseListener);
    }

    @Override
    public boolean isConnected() {
        // Reflects only the State field: true from a successful connect until disconnect,
        // cancelPairing or setServiceDescription.
        return state != State.INITIAL;
    }

    @Override
    public void left(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.KEY_LEFT, responseListener);
    }

    @Override
    public void next(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.SKIP_FORWARD, responseListener);
    }

    @Override
    public void ok(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.CONFIRM, responseListener);
    }

    @Override
    public void pause(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.PAUSE, responseListener);
    }

    @Override
    public void play(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.PLAY, responseListener);
    }

    @Override
    public void powerOff(ResponseListener<Object> responseListener) {
        // Power off works as a POWER key press, while powerOn below sends nothing and posts a
        // not-supported error.
        sendKeyCode(VSPPKeyCode.POWER, responseListener);
    }

    @Override
    public void powerOn(ResponseListener<Object> responseListener) {
        Util.postError(responseListener, ServiceCommandError.notSupported());
    }

    @Override
    public void previous(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.SKIP_BACKWARD, responseListener);
    }

    @Override
    public void rewind(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.REWIND, responseListener);
    }

    @Override
    public void right(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.KEY_RIGHT, responseListener);
    }

    /**
     * Seeking to a position has no key mapping, so any offset, including zero, gets a
     * not-supported error.
     */
    @Override
    public void seek(long l, ResponseListener<Object> responseListener) {
        Util.postError(responseListener, ServiceCommandError.notSupported());
    }

    @Override
    public void sendCommand(final ServiceCommand<?> serviceCommand) {
        // The HTTP exchange runs off the caller's thread; success and error are both delivered
        // through Util.postSuccess and Util.postError.
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The payload is cast to String, so a command must carry a String body or null;
                // the commands built by sendKeyCode carry the serialized JSON object.
                String payload = (String) serviceCommand.getPayload();
                try {
                    HttpConnection connection = HttpConnection.newInstance(URI.create(serviceCommand.getTarget()));
                    // The method name is compared case-insensitively; a name other than POST,
                    // DELETE, GET or PUT sets no method and leaves the connection at its default.
                    if (serviceCommand.getHttpMethod().equalsIgnoreCase("POST")) {
                        if (payload != null) {
                            // Content-Length counts Java chars, which equals the byte count for
                            // ASCII JSON: for example the body {"key":"AB"} is 12 chars, so the
                            // header reads 12.
                            connection.setHeader("Content-Length", String.valueOf(payload.length()));
                            connection.setPayload(payload);
                        }
                        connection.setMethod(HttpConnection.Method.POST);
                    } else if (serviceCommand.getHttpMethod().equalsIgnoreCase("DELETE")) {
                        connection.setMethod(HttpConnection.Method.DELETE);
                    } else if (serviceCommand.getHttpMethod().equalsIgnoreCase("GET")) {
                        connection.setMethod(HttpConnection.Method.GET);
                    } else if (serviceCommand.getHttpMethod().equalsIgnoreCase("PUT")) {
                        connection.setMethod(HttpConnection.Method.PUT);
                    }
                    connection.execute();
                    int code = connection.getResponseCode();
                    // Only status 200 counts as success, and the response body is passed to the
                    // listener as a String; any other status, including other 2xx codes, is turned
                    // into an error through ServiceCommandError.getError(code).
                    if (code == 200) {
                        Util.postSuccess(serviceCommand.getResponseListener(), connection.getResponseString());
                    } else {
                        Util.postError(serviceCommand.getResponseListener(), ServiceCommandError.getError(code));
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    // Network and I/O failures are reported with error code 0 and the exception
                    // message, so listeners can tell them apart from HTTP status errors.
                    Util.postError(serviceCommand.getResponseListener(), new ServiceCommandError(0, ex.getMessage(), null));
                }
            }
        });
    }

    /**
     * Maps a VSPPKeyCode to the device's virtual key string and, when a mapping exists, builds one
     * command aimed at the device's key input endpoint. The names match one for one except the
     * digits, where NUM_n maps to NUMBER_n.
     */
    public void sendKeyCode(VSPPKeyCode keyCode, ResponseListener<Object> responseListener) {
        String code;
        switch (keyCode) {
            case POWER:
                code = PhilipsVirtualKeyCodes.POWER.getCode();
                break;
            case MENU:
                code = PhilipsVirtualKeyCodes.MENU.getCode();
                break;
            case NUM_0:
                code = PhilipsVirtualKeyCodes.NUMBER_0.getCode();
                break;
            case NUM_1:
                code = PhilipsVirtualKeyCodes.NUMBER_1.getCode();
                break;
            case NUM_2:
                code = PhilipsVirtualKeyCodes.NUMBER_2.getCode();
                break;
            case NUM_3:
                code = PhilipsVirtualKeyCodes.NUMBER_3.getCode();
                break;
            case NUM_4:
                code = PhilipsVirtualKeyCodes.NUMBER_4.getCode();
                break;
            case NUM_5:
                code = PhilipsVirtualKeyCodes.NUMBER_5.getCode();
                break;
            case NUM_6:
                code = PhilipsVirtualKeyCodes.NUMBER_6.getCode();
                break;
            case NUM_7:
                code = PhilipsVirtualKeyCodes.NUMBER_7.getCode();
                break;
            case NUM_8:
                code = PhilipsVirtualKeyCodes.NUMBER_8.getCode();
                break;
            case NUM_9:
                code = PhilipsVirtualKeyCodes.NUMBER_9.getCode();
                break;
            case DOT:
                code = PhilipsVirtualKeyCodes.DOT.getCode();
                break;
            case GUIDE:
                code = PhilipsVirtualKeyCodes.GUIDE.getCode();
                break;
            case INFO:
                code = PhilipsVirtualKeyCodes.INFO.getCode();
                break;
            case CH_LIST:
                code = PhilipsVirtualKeyCodes.CH_LIST.getCode();
                break;
            case VIEWMODE:
                code = PhilipsVirtualKeyCodes.VIEWMODE.getCode();
                break;
            case KEY_LEFT:
                code = PhilipsVirtualKeyCodes.KEY_LEFT.getCode();
                break;
            case KEY_RIGHT:
                code = PhilipsVirtualKeyCodes.KEY_RIGHT.getCode();
                break;
            case KEY_UP:
                code = PhilipsVirtualKeyCodes.KEY_UP.getCode();
                break;
            case KEY_DOWN:
                code = PhilipsVirtualKeyCodes.KEY_DOWN.getCode();
                break;
            case HOME:
                code = PhilipsVirtualKeyCodes.HOME.getCode();
                break;
            case SEARCH:
                code = PhilipsVirtualKeyCodes.SEARCH.getCode();
                break;
            case ADJUST:
                code = PhilipsVirtualKeyCodes.ADJUST.getCode();
                break;
            case AMBILIGHTONOFF:
                code = PhilipsVirtualKeyCodes.AMBILIGHTONOFF.getCode();
                break;
            case WATCHTV:
                code = PhilipsVirtualKeyCodes.WATCHTV.getCode();
                break;
            case ONLINE:
                code = PhilipsVirtualKeyCodes.ONLINE.getCode();
                break;
            case BACK:
                code = PhilipsVirtualKeyCodes.BACK.getCode();
                break;
            case EXIT:
                code = PhilipsVirtualKeyCodes.EXIT.getCode();
                break;
            case SOURCE:
                code = PhilipsVirtualKeyCodes.SOURCE.getCode();
                break;
            case SUBTITLE:
                code = PhilipsVirtualKeyCodes.SUBTITLE.getCode();
                break;
            case PLAY:
                code = PhilipsVirtualKeyCodes.PLAY.getCode();
                break;
            case PAUSE:
                code = PhilipsVirtualKeyCodes.PAUSE.getCode();
                break;
            case STOP:
                code = PhilipsVirtualKeyCodes.STOP.getCode();
                break;
            case FAST_FORWARD:
                code = PhilipsVirtualKeyCodes.FAST_FORWARD.getCode();
                break;
            case REWIND:
                code = PhilipsVirtualKeyCodes.REWIND.getCode();
                break;
            case SKIP_FORWARD:
                code = PhilipsVirtualKeyCodes.SKIP_FORWARD.getCode();
                break;
            case SKIP_BACKWARD:
                code = PhilipsVirtualKeyCodes.SKIP_BACKWARD.getCode();
                break;
            case RECORD:
                code = PhilipsVirtualKeyCodes.RECORD.getCode();
                break;
            case VOLUME_UP:
                code = PhilipsVirtualKeyCodes.VOLUME_UP.getCode();
                break;
            case VOLUME_DOWN:
                code = PhilipsVirtualKeyCodes.VOLUME_DOWN.getCode();
                break;
            case MUTE:
                code = PhilipsVirtualKeyCodes.MUTE.getCode();
                break;
            case CHANNEL_UP:
                code = PhilipsVirtualKeyCodes.CHANNEL_UP.getCode();
                break;
            case CHANNEL_DOWN:
                code = PhilipsVirtualKeyCodes.CHANNEL_DOWN.getCode();
                break;
            case BLUE:
                code = PhilipsVirtualKeyCodes.BLUE.getCode();
                break;
            case GREEN:
                code = PhilipsVirtualKeyCodes.GREEN.getCode();
                break;
            case RED:
                code = PhilipsVirtualKeyCodes.RED.getCode();
                break;
            case YELLOW:
                code = PhilipsVirtualKeyCodes.YELLOW.getCode();
                break;
            case OPTIONS:
                code = PhilipsVirtualKeyCodes.OPTIONS.getCode();
                break;
            case CONFIRM:
                code = PhilipsVirtualKeyCodes.CONFIRM.getCode();
                break;
            case TELE_TEXT:
                code = PhilipsVirtualKeyCodes.TELE_TEXT.getCode();
                break;
            // A key code with no case here leaves code null, so nothing is sent and the response
            // listener gets no callback at all.
            default:
                code = null;
        }
        if (code != null) {
            JSONObject keyObject = new JSONObject();
            try {
                // The request body is a single-field JSON object whose "key" value is the virtual
                // key string.
                keyObject.put("key", code);
                String payload = keyObject.toString();
                // The target is rebuilt from the current service description on every call, so a
                // changed IP address takes effect on the next key press without reconnecting.
                ServiceCommand command = new ServiceCommand(this, "http://" + getServiceDescription().getIpAddress() + ":1925/1/input/key", payload, responseListener);
                command.send();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void sendUniversalKeyCode(VSPPKeyCode keyCode, ResponseListener<Object> responseListener) {
        // Universal key codes use the same mapping as sendKeyCode, so both routes send the same
        // request for a given key.
        sendKeyCode(keyCode, responseListener);
    }

    @Override
    public void set3DEnabled(boolean b, ResponseListener<Object> responseListener) {
        Util.postError(responseListener, ServiceCommandError.notSupported());
    }

    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        // A new description resets pairing type to NONE and state to INITIAL, so connect must be
        // called again before isConnected reports true.
        super.setServiceDescription(serviceDescription);
        pairingType = PairingType.NONE;
        state = State.INITIAL;
    }

    @Override
    public void stop(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.STOP, responseListener);
    }

    @Override
    public void up(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.KEY_UP, responseListener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.VOLUME_DOWN, responseListener);
    }

    /**
     * Not an interface override; it sends the MUTE key, whereas setMute(boolean) above sends no
     * request.
     */
    public void volumeMute(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.MUTE, responseListener);
    }

    @Override
    public void volumeUp(ResponseListener<Object> responseListener) {
        sendKeyCode(VSPPKeyCode.VOLUME_UP, responseListener);
    }

    /**
     * Only two states exist, so isConnected treats every state other than INITIAL as connected.
     */
    public enum State {
        INITIAL,
        PAIRED;
    }
}
