/*
 * Click handler for a keyboard dialog. Kind 0 only closes the dialog; any other kind first sends
 * the dialog's text as a voice-app launch request and then closes it. The request is handed to the
 * current device launcher only when that launcher is a WebOSService; otherwise nothing is sent,
 * but the dialog still closes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.WebOSService;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoiceSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final GoogleKeyboardDialog dialog;

    public VoiceSearchClickListener(GoogleKeyboardDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    GoogleKeyboardDialog googleKeyboardDialog = this.dialog;
                    googleKeyboardDialog.dismiss();
                    return;
                default:
                    GoogleKeyboardDialog googleKeyboardDialog2 = this.dialog;
                    JsonNode2.logRemoteKeyboard("click_send");
                    AppCompatEditText appCompatEditText = googleKeyboardDialog2.editText;
                    // String.valueOf on a null reference yields the text "null", which is then
                    // sent as the search text.
                    String valueOf = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("id", "com.webos.app.voice");
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("launchMode", "runtext");
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("text", valueOf);
                    jSONObject2.put("params", jSONObject3);
                    // The resulting payload is
                    // {"id":"com.webos.app.voice","params":{"launchMode":"runtext","params":{"text":<text>}}}.
                    jSONObject.put("params", jSONObject2);
                    Object launcher = DeviceManager.getInstance().launcher;
                    WebOSService remoteClient2 = launcher instanceof WebOSService ? (WebOSService) launcher : null;
                    if (remoteClient2 != null) {
                        remoteClient2.updateTextThenSearchText(jSONObject, null);
                    }
                    googleKeyboardDialog2.dismiss();
                    return;
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchanged through sneakyThrow, so onClick
            // needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
