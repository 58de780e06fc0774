/*
 * Drives a Sony TV over HTTP in three stages. It registers the client with a JSON actRegister call
 * on /sony/accessControl, downloads the TV's table of named remote codes from /sony/system, and
 * then sends key presses as SOAP X_SendIRCC requests to /sony/IRCC. connect starts with a
 * registration that carries no credentials; a 401 reply moves state to PAIRING and asks the
 * listener for a PIN, which sendPairingKey resends as Basic auth. Once registration succeeds, the
 * key table is filled and the media, key, power and volume actions all reduce to sendKeyCode
 * looking codes up in that table. Every request goes through sendCommand on a background thread,
 * which attaches and stores cookies in a store that all instances share through static fields.
 */
package com.connectsdk.service;

import android.text.TextUtils;
import android.util.Base64;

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
import com.connectsdk.service.sony.SonyConnectionListener;
import com.connectsdk.service.sony.SonyVirtualKeyCodes;
import com.aldenex.tv.remote.control.all.tv.controller.StringConcatHelper;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SonyService extends DeviceService implements MediaControl, KeyControl, TVControl, PowerControl, SonyConnectionListener
{

	public static final String ID = "Sony";
	
	/**
	 * Reported to the listener when the PIN-authenticated registration in sendPairingKey fails.
	 */
	public static final String SONY_ERROR_CONNECT_DURING_PAIRING = "Network error occured during pairing. Probably incorrect PIN code";
	
	/**
	 * Pairs the service ID with the IRCC service type URN, the same URN that appears in the
	 * SOAPACTION header and the envelope built by sendKeyCode.
	 */
	public static DiscoveryFilter discoveryFilter()
	{
		return new DiscoveryFilter(ID, "urn:schemas-sony-com:service:IRCC:1");
	}

	/**
	 * Maps an upper-cased key name to its remote code and is filled by
	 * getRemoteControllerCommands. The field stays null until getRegisteredKeys first creates it,
	 * so read it through that getter. Entries are only added or overwritten, never removed, so a
	 * reconnect keeps codes from earlier fetches.
	 */
	private HashMap<String, String> registeredKeys;

	/**
	 * Holds the last Set-Cookie value from any reply other than a 500. It is static, so it is
	 * shared by all instances, and neither disconnect nor cancelPairing clears it.
	 */
	private static String cookie;

	/**
	 * Holds the cookies that sendCommand replays on every request. It is static, so one store
	 * serves all instances, and cancelPairing on any instance empties it for all of them.
	 */
	private static final CookieManager cookieManager = new CookieManager();
	
	public SonyService(ServiceDescription serviceDescription, ServiceConfig serviceConfig)
	{
		super(serviceDescription, serviceConfig);
	}

	public SonyService(ServiceConfig serviceConfig)
	{
		super(serviceConfig);
	}
	
	/**
	 * INITIAL means no registration is under way, PAIRING that the TV asked for a PIN or one has
	 * been sent, and PAIRED that registration succeeded.
	 */
	public enum State { INITIAL, PAIRING, PAIRED };

	/**
	 * Public, and written both from response callbacks and from caller threads; nothing
	 * synchronizes it.
	 */
	public State state = SonyService.State.INITIAL;

	@Override
	public boolean isConnectable() {
		return true;
	}
	
	/**
	 * Skipped when already PAIRED, so calling connect again after success sends no request.
	 * Otherwise it sends the registration without credentials, and togglePairingKeyOnTV decides
	 * from the reply whether a PIN is needed.
	 */
	@Override
	public void connect() {
	    if (state != State.PAIRED) {
	        this.togglePairingKeyOnTV(false);
	    }
	}
	
	/**
	 * A pending pairing is closed by sending another credential-free registration whose reply is
	 * ignored. Cookies and the key table are kept, so a later connect still sends the stored
	 * cookies.
	 */
	@Override
	public void disconnect() {
		if(state != State.INITIAL) {
        	if(state == State.PAIRING) {
        		togglePairingKeyOnTV(true);	
        	}
        	state = State.INITIAL;
        }	
	}

	/**
	 * Call this after onPairingRequired, with the PIN the TV shows. An empty or null PIN fails the
	 * connection and clears the cookies without sending any request.
	 */
	@Override 
	public void sendPairingKey(final String pairingKey) {
		if (pairingKey == null || pairingKey.length() == 0) {
			onConnectFail("User has entered empty pairing pin code");
			
	        this.cancelPairing();

		}
		else {
			
			// Set before sending, so a disconnect during the round trip takes its PAIRING branch.
			this.state = State.PAIRING;
			
			ServiceCommand<ResponseListener<Object>> command = this.buildCommand(pairingKey, new ResponseListener<Object>() {

				@Override
				public void onSuccess(Object object) {
					// onConnectSucceeded already calls fetchLookupInfo, so the next line sends a
					// second getRemoteControllerInfo request; both write the same keys into the
					// table.
					state = State.PAIRED;
					SonyService.this.onConnectSucceeded();
					SonyService.this.fetchLookupInfo();
				}

				@Override
				public void onError(ServiceCommandError error) {
					// onConnectFail resets state to INITIAL; cancelPairing then also drops the
					// cookies, so the next connect goes out without any.
					onConnectFail(SONY_ERROR_CONNECT_DURING_PAIRING);
					
					SonyService.this.cancelPairing();
				}

			}, true);
			
	        command.send();
		}
		
	}

	/**
	 * Drops every stored cookie, including those used by other instances, because the store is
	 * static. The static string returned by getCookie is left unchanged.
	 */
	@Override
	public void cancelPairing() {
		state = SonyService.State.INITIAL;
		cookieManager.getCookieStore().removeAll();
	}

	/**
	 * Every command built here carries the actRegister payload, whatever the caller intends.
	 * pairingKey is read only when includePairingAuth is true. The Authorization value is Basic
	 * auth with an empty user name and the PIN as the password: for PIN 1234 the text that gets
	 * encoded is ":1234".
	 */
	private <T> ServiceCommand<ResponseListener<T>> buildCommand(final String pairingKey, ResponseListener<T> listener, boolean includePairingAuth) {
		String messageAddress = "/sony/accessControl";
		// Null if the JSON could not be built; sendCommand then posts without a body.
		String payload = buildPairingPayload();
		StringBuilder url = StringConcatHelper.newBuilder("http://");
		url.append(getServiceDescription().getIpAddress()).append(messageAddress);
		ServiceCommand<ResponseListener<T>> command = new ServiceCommand<>(this, url.toString(), payload, listener);
		command.setHttpMethod(ServiceCommand.TYPE_POST);
		if (includePairingAuth) {
			String auth = combineStrings(":", pairingKey);
			// NO_WRAP: DEFAULT ends the value with a line break, which no HTTP header may carry.
			command.setHeader("Authorization", "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
			command.setHeader("Connection", "keep-alive");
		}
		return command;
	}

	/**
	 * Produces the request envelope with an empty params array, for calls that take no arguments.
	 */
	private String buildJSONPayload(String method) {
		return buildJSONPayload(method, null);
	}

	/**
	 * Builds the actRegister params: a client object holding Util.uniqueID(), a nickname and the
	 * level private, followed by an array with one WOL entry set to yes. Returns null on
	 * JSONException.
	 */
	private String buildPairingPayload() {
		try {
			JSONObject object = new JSONObject();
			object.put("clientid", Util.uniqueID());
			object.put("nickname", "Sonyfy");
			object.put("level", "private");

			JSONObject wolObj = new JSONObject();
			wolObj.put("value", "yes");
			wolObj.put("function", "WOL");
			JSONArray array = new JSONArray();
			array.put(wolObj);

			// params holds two elements in this order, e.g.
			// [{"clientid":id,"nickname":"Sonyfy","level":"private"},[{"value":"yes","function":"WOL"}]].
			JSONArray arrayObj = new JSONArray();
			arrayObj.put(object);
			arrayObj.put(array);
			return buildJSONPayload("actRegister", arrayObj);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Public entry for refreshing the key table; it is also the step that follows every successful
	 * registration.
	 */
	public void fetchLookupInfo() {
		getRemoteControllerCommands();
	}

	/**
	 * Fills the key table that sendKeyCode depends on. reportConnected(true) runs only after the
	 * whole response parses. A failed request or a parse error leaves the table as it was and
	 * reports a connection failure.
	 */
	private void getRemoteControllerCommands() {
	    String messageAddress = "/sony/system";
	    // The body is the getRemoteControllerInfo envelope with empty params, id 1 and version
	    // 1.0.
	    String jsonPayload = buildJSONPayload("getRemoteControllerInfo");
	    StringBuilder url = StringConcatHelper.newBuilder("http://");
	    url.append(getServiceDescription().getIpAddress()).append(messageAddress);
	    ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<>(this, url.toString(), jsonPayload, new ResponseListener<Object>() {
	        @Override
	        public void onSuccess(Object object) {
	            try {
	                // sendCommand passes a 200 reply's body as a String, so this cast holds; any
	                // other type is caught below and treated as a failure.
	                String jsonCodes = (String) object;

	                JSONObject data = new JSONObject(jsonCodes);
	                // result must hold at least two elements, the second being an array of objects
	                // with name and value. A missing index or a wrong type throws and lands in the
	                // catch.
	                JSONArray array = (JSONArray) data.getJSONArray("result").get(1);
	                for (int i = 0; i < array.length(); i++) {
	                    JSONObject obj = array.getJSONObject(i);
	                    // Names are upper-cased, so the codes sendKeyCode looks up must be
	                    // upper-case too; a name VolumeUp is stored as VOLUMEUP. Entries already
	                    // put before a later element fails to parse stay in the table.
	                    getRegisteredKeys().put(obj.getString("name").toUpperCase(), obj.getString("value"));
	                }

	                // Reached only when the whole array was read without an exception.
	                reportConnected(true);

	            } catch (Exception e) {
	                e.printStackTrace();
	                // Any exception, including a non-String body or malformed JSON, ends the
	                // connection attempt with this fixed message.
	                onConnectFail("Failed to read remote controller info");
	            }

	        }

	        @Override
	        public void onError(ServiceCommandError error) {
	            onConnectFail(error.getMessage());
	        }
	    });
	    command.setHttpMethod(ServiceCommand.TYPE_POST);
	    command.send();
	}
	
	/**
	 * Sends the registration without credentials. With false, as called from connect, the reply
	 * decides the state: a 401 asks for a PIN, an error array starting with 40005 returns to
	 * INITIAL, and any other 200 reply counts as registered. With true, as called from disconnect,
	 * every outcome is ignored.
	 */
	private void togglePairingKeyOnTV(final boolean hasConnectionBeenEstablished) {
		ResponseListener<String> listener = new ResponseListener<String>() {
			@Override
			public void onSuccess(String object) {
				if (hasConnectionBeenEstablished) {
					return;
				}

				try {
					JSONObject data = new JSONObject(object);

					// A 200 body without an error array throws here, and the catch treats it as a
					// successful registration.
					JSONArray error = data.getJSONArray("error");
					// Matches only a two-element array whose first element equals the Integer
					// 40005. State goes back to INITIAL, and the listener is not told.
					if (error.length() == 2 && error.get(0).equals(40005)) {
						state = State.INITIAL;
					} else {

						state = State.PAIRED;
						onConnectSucceeded();
					}

				} catch (JSONException e) {
					state = State.PAIRED;
					onConnectSucceeded();
				}


			}

			public void onSuccess(Error error) {
				if (SonyService.this.listener != null) {
					SonyService.this.listener.onDisconnect(SonyService.this, error);
				}
			}

			@Override
			public void onError(ServiceCommandError error) {
				// Only a 401 on a fresh connect starts pairing. Other errors, and any error while
				// disconnecting, leave state unchanged and notify nobody.
				if (error.getCode() == 401 && !hasConnectionBeenEstablished) {
					state = State.PAIRING;
					onPairingRequired();
				}
			}

		};

		// "0000" is ignored because includePairingAuth is false, so no Authorization header is
		// sent. Cookies from an earlier registration still go out through sendCommand.
		ServiceCommand<ResponseListener<String>> command = this.buildCommand("0000", listener, false);

		command.send();
	}

	/**
	 * Hands pairingType, which setServiceDescription sets to PIN_CODE, to the listener on the UI
	 * thread; the PIN then comes back through sendPairingKey.
	 */
	public void onPairingRequired() {
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPairingRequired(SonyService.this, pairingType, null);
                }
            }
        });
	}

	/**
	 * The state reset runs after the notification is handed to the UI thread and does not wait for
	 * it to be delivered.
	 */
	public void onConnectFail(final String reason) {
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onConnectionFailure(SonyService.this, new Error(reason));
				}
			}
		});

		state = State.INITIAL;
	}

	/**
	 * The connection is reported only after the key table loads, through fetchLookupInfo and then
	 * reportConnected.
	 */
	@Override
	public void onConnectSucceeded() {
		fetchLookupInfo();
	}

	@Override
	public void onError(Exception e) {

	}

	/**
	 * Reports a disconnect with no error and returns to INITIAL; the key table and the cookies are
	 * kept.
	 */
	@Override
	public void onClose() {
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onDisconnect(SonyService.this, null);
				}
			}
		});

		state = State.INITIAL;
	}

	/**
	 * Maps each capability interface to its level. TVControl is answered with the media-control
	 * level, and any interface not listed is NOT_SUPPORTED.
	 */
	@Override
	public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
		if (clazz.equals(PowerControl.class))
			return getPowerControlCapabilityLevel();
		if (clazz.equals(KeyControl.class))
			return getKeyControlCapabilityLevel();
		if (clazz.equals(MediaControl.class))
			return getMediaControlCapabilityLevel();
		if (clazz.equals(TVControl.class))
			return getMediaControlCapabilityLevel();
		if (clazz.equals(VolumeControl.class))
			return getVolumeControlCapabilityLevel();

		return CapabilityPriorityLevel.NOT_SUPPORTED;
	}

	@Override
	public TVControl getTVControl() {
		return this;
	}

	@Override
	public CapabilityPriorityLevel getTVControlCapabilityLevel() {
		return null;
	}

	@Override
	public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	/**
	 * Each new description resets the pairing type to PIN_CODE and the state to INITIAL, so a
	 * PAIRED service goes back to INITIAL and its next connect sends a fresh registration.
	 */
	@Override
	public void setServiceDescription(ServiceDescription serviceDescription) {
		super.setServiceDescription(serviceDescription);
		this.pairingType = PairingType.PIN_CODE;
		this.state = SonyService.State.INITIAL;
	}

	/**
	 * Creates the table on first use, so callers never get null.
	 */
	public HashMap<String, String> getRegisteredKeys() {
		if (registeredKeys == null) {
			registeredKeys = new HashMap<>();
		}
		return registeredKeys;
	}

	@Override
	public void getChannelList(TVControl.ChannelListListener listener) {

	}

	@Override
	public void getCurrentChannel(TVControl.ChannelListener listener) {

	}

	@Override
	public void getProgramInfo(TVControl.ProgramInfoListener listener) {

	}

	@Override
	public void getProgramList(TVControl.ProgramListListener listener) {

	}

	@Override
	public ServiceSubscription<TVControl.ChannelListener> subscribeCurrentChannel(TVControl.ChannelListener listener) {
		return null;
	}

	@Override
	public ServiceSubscription<TVControl.ProgramInfoListener> subscribeProgramInfo(TVControl.ProgramInfoListener listener) {
		return null;
	}

	@Override
	public ServiceSubscription<TVControl.ProgramListListener> subscribeProgramList(TVControl.ProgramListListener listener) {
		return null;
	}

	@Override
	public void get3DEnabled(TVControl.State3DModeListener listener) {

	}

	@Override
	public void set3DEnabled(boolean enabled, ResponseListener<Object> listener) {

	}

	@Override
	public ServiceSubscription<TVControl.State3DModeListener> subscribe3DEnabled(TVControl.State3DModeListener listener) {
		return null;
	}

	@Override
	public KeyControl getKeyControl() {
		return this;
	}

	/**
	 * Translates a VSPPKeyCode to a SonyVirtualKeyCodes entry, looks up its code in the registered
	 * table and posts the matching IRCC code in a SOAP envelope. A key with no case here, or one
	 * whose name the TV did not report, sends nothing and never calls the listener.
	 */
	public void sendKeyCode(VSPPKeyCode vsppKeyCode, ResponseListener<Object> listener) {
		SonyVirtualKeyCodes sonyVirtualKeyCodes = null;
		// Most cases map one to one by name; ANALOG goes to ANALOGRGB1, each NUM_n goes to
		// NUMBER_n, and INFO shares the DISPLAY case.
		switch (vsppKeyCode) {
		case POWER:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.POWER;
			break;
		case POWER_ON:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.POWER_ON;
			break;
		case ENTER:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.ENTER;
			break;
		case PLAY:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.PLAY;
			break;
		case PAUSE:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.PAUSE;
			break;
		case STOP:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.STOP;
			break;
		case FAST_FORWARD:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.FAST_FORWARD;
			break;
		case REWIND:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.REWIND;
			break;
		case SKIP_FORWARD:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.SKIP_FORWARD;
			break;
		case SKIP_BACKWARD:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.SKIP_BACKWARD;
			break;
		case RECORD:
			sonyVirtualKeyCodes = SonyVirtualKeyCodes.RECORD;
			break;
			case ANALOG:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.ANALOGRGB1;
			break;
			case TOP_MENU:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.TOP_MENU;
				break;
			case BACK:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.BACK;
				break;
			case NUM_0:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_0;
				break;
			case NUM_1:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_1;
				break;
			case NUM_2:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_2;
				break;
			case NUM_3:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_3;
				break;
			case NUM_4:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_4;
				break;
			case NUM_5:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_5;
				break;
			case NUM_6:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_6;
				break;
			case NUM_7:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_7;
				break;
			case NUM_8:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_8;
				break;
			case NUM_9:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_9;
				break;
			case NUMBER_11:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_11;
				break;
			case NUMBER_12:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NUMBER_12;
				break;
			case KEY_LEFT:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_LEFT;
				break;
			case KEY_RIGHT:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_RIGHT;
				break;
			case KEY_DOWN:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_DOWN;
				break;
			case KEY_UP:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_UP;
				break;
			case HOME:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.HOME;
				break;
			case COMPONENT1:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.COMPONENT1;
				break;
			case COMPONENT2:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.COMPONENT2;
				break;
			case HDMI1:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.HDMI1;
				break;
			case HDMI2:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.HDMI2;
				break;
			case HDMI3:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.HDMI3;
				break;
			case HDMI4:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.HDMI4;
				break;
			case GUIDE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.GUIDE;
				break;
			case EXIT:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.EXIT;
				break;
			case SOURCE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.SOURCE;
				break;
			case THREED:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.THREED;
				break;
			case SUBTITLE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.SUBTITLE;
				break;
			case VOLUME_UP:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.VOLUME_UP;
				break;
			case VOLUME_DOWN:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.VOLUME_DOWN;
				break;
			case MUTE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.MUTE;
				break;
			case CHANNEL_UP:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.CHANNEL_UP;
				break;
			case CHANNEL_DOWN:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.CHANNEL_DOWN;
				break;
			case BLUE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.BLUE;
				break;
			case GREEN:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.GREEN;
				break;
			case RED:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.RED;
				break;
			case YELLOW:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.YELLOW;
				break;
			case KEY_CURSOR_DOWN:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_CURSOR_DOWN;
				break;
			case KEY_CURSOR_UP:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_CURSOR_UP;
				break;
			case KEY_CURSOR_LEFT:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_CURSOR_LEFT;
				break;
			case KEY_CURSOR_RIGHT:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.KEY_CURSOR_RIGHT;
				break;
			case DPAD_CENTER:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.DPAD_CENTER;
				break;
			case TV_RADIO:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.TV_RADIO;
				break;
			case TV:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.TV;
				break;
			case TV_INPUT:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.TV_INPUT;
				break;
			case SYNC_MENU:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.SYNC_MENU;
				break;
			case CLOSED_CAPTION:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.CLOSED_CAPTION;
				break;
			case WIDE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.WIDE;
				break;
			case ACTIONMENU:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.ACTIONMENU;
				break;
			case NETFLIX:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.NETFLIX;
				break;
			case HELP:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.HELP;
				break;
			case OPTIONS:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.OPTIONS;
				break;
			case DIGITALTOGGLE:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.DIGITALTOGGLE;
				break;
			case DIGITAL:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.DIGITAL;
				break;
			case AUDIO:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.AUDIO;
				break;
			case CONFIRM:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.CONFIRM;
				break;
			case INFO:
			case DISPLAY:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.DISPLAY;
				break;
			case JUMP:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.JUMP;
				break;
			case DUX:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.DUX;
				break;
			case ONETOUCHVIEW:
				sonyVirtualKeyCodes = SonyVirtualKeyCodes.ONETOUCHVIEW;
				break;

		default:
			break;
		}

		if (sonyVirtualKeyCodes != null) {
			String sonyVKey = sonyVirtualKeyCodes.getCode();
			// The lookup key is the string returned by getCode, matched against the upper-cased
			// names from getRemoteControllerInfo; the stored value becomes the IRCCCode element.
			if (sonyVKey!=null && getRegisteredKeys().get(sonyVKey) != null) {
				String messageAddress = "/sony/IRCC";
				// Wraps the looked-up code in an X_SendIRCC body inside a SOAP envelope.
				String envelope = combineStrings("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"><IRCCCode>", getRegisteredKeys().get(sonyVKey), "</IRCCCode></u:X_SendIRCC></s:Body></s:Envelope>");
				byte[] b = envelope.getBytes(StandardCharsets.UTF_8);
				StringBuilder url = StringConcatHelper.newBuilder("http://");
				url.append(getServiceDescription().getIpAddress()).append(messageAddress);
				ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<>(this, url.toString(), new String(b), listener);
				// The SOAPACTION value keeps its surrounding double quotes. This request carries
				// no Authorization header, only the cookies that sendCommand adds.
				command.setHeader("SOAPACTION", "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"");
				command.setHttpMethod(ServiceCommand.TYPE_POST);
				command.send();
			}
		}
	}

	@Override
	public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {

	}

	/**
	 * Each one-line action below forwards a fixed VSPPKeyCode to sendKeyCode, so it sends nothing
	 * and stays silent when the key is unmapped or was never registered.
	 */
	@Override
	public void right(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.KEY_RIGHT, listener);
	}

	@Override
	public void left(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.KEY_LEFT, listener);
	}

	@Override
	public void down(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.KEY_DOWN, listener);
	}

	@Override
	public void up(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.KEY_UP, listener);
	}

	/**
	 * Sends CONFIRM, not ENTER or DPAD_CENTER.
	 */
	@Override
	public void ok(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.CONFIRM, listener);
	}

	@Override
	public void back(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.BACK, listener);
	}

	@Override
	public void home(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.HOME, listener);
	}

	@Override
	public void sendUniversalKeyCode(VSPPKeyCode keyCode, ResponseListener<Object> listener) {
		sendKeyCode(keyCode, listener);
	}

	@Override
	public void play(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.PLAY, listener);
	}

	@Override
	public void pause(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.PAUSE, listener);
	}

	@Override
	public void stop(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.STOP, listener);
	}

	@Override
	public void rewind(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.REWIND, listener);
	}

	@Override
	public void fastForward(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.FAST_FORWARD, listener);
	}

	/**
	 * next and previous map to the skip keys, not to channel changes.
	 */
	@Override
	public void next(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.SKIP_FORWARD, listener);
	}

	@Override
	public void previous(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.SKIP_BACKWARD, listener);
	}

	public void volumeUp(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.VOLUME_UP, listener);
	}

	public void volumeDown(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.VOLUME_DOWN, listener);
	}

	public void volumeMute(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.MUTE, listener);
	}

	@Override
	public void channelUp(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.CHANNEL_UP, listener);
	}

	@Override
	public void channelDown(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.CHANNEL_DOWN, listener);
	}

	/**
	 * INFO is sent as the DISPLAY key, through the case it shares in sendKeyCode.
	 */
	public void info(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.INFO, listener);
	}

	@Override
	public MediaControl getMediaControl() {
		return this;
	}

	/**
	 * Rejects every seek through the listener's error path; the media getters below return without
	 * calling their listeners.
	 */
	@Override
	public void seek(long l, ResponseListener<Object> objectResponseListener) {

		Util.postError(objectResponseListener, ServiceCommandError.notSupported());

	}

	@Override
	public void getDuration(final MediaControl.DurationListener listener) {

	}

	@Override
	public void getPosition(MediaControl.PositionListener listener) {

	}

	@Override
	public void getPlayState(MediaControl.PlayStateListener listener) {

	}

	@Override
	public ServiceSubscription<MediaControl.PlayStateListener> subscribePlayState(MediaControl.PlayStateListener listener) {

		return null;
	}

	@Override
	public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}


	@Override
	public PowerControl getPowerControl() {
		return this;
	}

	@Override
	public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	/**
	 * Both power actions are key presses and depend on the table: powerOn sends nothing unless the
	 * TV reported a name matching the POWER_ON code while it was reachable.
	 */
	@Override
	public void powerOff(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.POWER, listener);
	}

	@Override
	public void powerOn(ResponseListener<Object> listener) {
		sendKeyCode(VSPPKeyCode.POWER_ON, listener);
	}
	
	public CapabilityPriorityLevel getVolumeControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

	@Override
	public void setChannel(ChannelInfo channel, ResponseListener<Object> listener)
	{

	}

	/**
	 * Thin wrappers over StringConcatHelper.concat, used for the auth string and the SOAP
	 * envelope.
	 */
	public static String combineStrings(String str1, String str2, String str3) {
		return StringConcatHelper.concat(str1, str2, str3);
	}

	public static String combineStrings(String str1, String str2) {
		return StringConcatHelper.concat(str1, str2);
	}

	/**
	 * Builds an object with method, params (the given array, or an empty one), id 1 and version
	 * "1.0"; returns null on JSONException.
	 */
	private String buildJSONPayload(String method, JSONArray array) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("method", method);

			JSONArray arr = new JSONArray();
			// Substitutes an empty array so params is always present.
			array = array != null ? array : arr;
			jsonObject.put("params", array);
			jsonObject.put("id", 1);
			jsonObject.put("version", "1.0");
			byte[] b = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
			return new String(b);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Static, so it returns the last cookie value seen by any instance, or null before any
	 * Set-Cookie has arrived.
	 */
	public static String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		SonyService.cookie = cookie;
	}

	/**
	 * Runs a command on a background thread and always answers through its listener. A 200 posts
	 * the body as a String, any other status posts an error built from that code, and an
	 * IOException posts an error with code 0 and the exception message.
	 */
	@Override
	public void sendCommand(final ServiceCommand<?> serviceCommand) {
		Util.runInBackground(new Runnable() {

			@Override
			public void run() {

				Object payload = serviceCommand.getPayload();
				
				try {
					URI uri = URI.create(serviceCommand.getTarget());

					int responseCode = 0;

					HttpConnection connection = HttpConnection.newInstance(uri);
					
					// Only POST carries a body. Content-Length is set from payload.toString()
					// before the caller's headers are applied, so a caller header with the same
					// name is set after it.
					if (ServiceCommand.TYPE_POST.equalsIgnoreCase( serviceCommand.getHttpMethod() )) {
						if (payload != null) {
							connection.setHeader("Content-Length", String.valueOf(payload.toString().length()));
							connection.setPayload(payload.toString());
						}

						connection.setMethod(HttpConnection.Method.POST);
					}
					else if (serviceCommand.getHttpMethod().equalsIgnoreCase( ServiceCommand.TYPE_DEL )) {
						connection.setMethod(HttpConnection.Method.DELETE);
					}
					else if ( ServiceCommand.TYPE_GET.equalsIgnoreCase( serviceCommand.getHttpMethod() )) {
						connection.setMethod(HttpConnection.Method.GET);
					}
					else if (ServiceCommand.TYPE_PUT.equalsIgnoreCase( serviceCommand.getHttpMethod() )) {
						connection.setMethod(HttpConnection.Method.PUT);
					}

					// Caller headers such as Authorization and SOAPACTION are copied one by one.
					HashMap<String, String> headers = (HashMap<String, String>) serviceCommand.getHeaders();
					if (!headers.isEmpty()) {
						for (String headerKey : headers.keySet()) {
							connection.setHeader(headerKey, headers.get(headerKey));
						}
					}

					// All stored cookies are joined with ";" into one Cookie header. It goes out
					// on every request, including the credential-free registration.
					if (cookieManager.getCookieStore().getCookies().size() > 0) {
						connection.setHeader("Cookie", TextUtils.join(";",  cookieManager.getCookieStore().getCookies()));
					}

					connection.execute();
					
					responseCode = connection.getResponseCode();
					
					// Only one Set-Cookie value is read from each reply.
					String cookieValue = connection.getResponseHeader("Set-Cookie");

					// Only a reply that sets a cookie replaces it: the TV sends it once, with the registration,
					// and the app list (AppListFetchTask, TvAppClickListener) reads it through getCookie() afterwards.
					if (responseCode != 500 && cookieValue != null) {
						setCookie(cookieValue);
					}

					// Unlike the static field above, the store takes the first cookie parsed from
					// the header even on a 500 reply; an equal cookie already in the store is
					// replaced.
					if (cookieValue != null) {
						cookieManager.getCookieStore().add(null, HttpCookie.parse(cookieValue).get(0));
					}

					// Non-200 statuses, such as the 401 that togglePairingKeyOnTV checks for, go
					// to the error branch.
					if(responseCode == 200) {
						String body = connection.getResponseString();
						Util.postSuccess(serviceCommand.getResponseListener(), body);
					}
					else {
						Util.postError(serviceCommand.getResponseListener(), ServiceCommandError.getError(responseCode));
					}
				} catch (IOException e) {
					e.printStackTrace();

					Util.postError(serviceCommand.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
				}
			}
		});
	}

}
