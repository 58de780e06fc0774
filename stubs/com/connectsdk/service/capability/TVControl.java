// Replacement for the Connect SDK (com.connectsdk): channels and 3D. Only the members the app calls.
package com.connectsdk.service.capability;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

import java.util.List;

public interface TVControl extends CapabilityMethods {
    String Channel_Up = "TVControl.Channel.Up";
    String Channel_Down = "TVControl.Channel.Down";
    String Channel_Set = "TVControl.Channel.Set";
    String Channel_List = "TVControl.Channel.List";
    String Set_3D = "TVControl.3D.Set";

    TVControl getTVControl();

    CapabilityPriorityLevel getTVControlCapabilityLevel();

    void channelUp(ResponseListener<Object> listener);

    void channelDown(ResponseListener<Object> listener);

    void setChannel(ChannelInfo channelInfo, ResponseListener<Object> listener);

    void getCurrentChannel(ChannelListener listener);

    ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener);

    void getChannelList(ChannelListListener listener);

    void getProgramInfo(ProgramInfoListener listener);

    ServiceSubscription<ProgramInfoListener> subscribeProgramInfo(ProgramInfoListener listener);

    void getProgramList(ProgramListListener listener);

    ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener listener);

    void get3DEnabled(State3DModeListener listener);

    void set3DEnabled(boolean enabled, ResponseListener<Object> listener);

    ServiceSubscription<State3DModeListener> subscribe3DEnabled(State3DModeListener listener);

    interface ChannelListener extends ResponseListener<ChannelInfo> {
    }

    interface ChannelListListener extends ResponseListener<List<ChannelInfo>> {
    }

    /**
     * This stub answers with a plain Object, while the SDK's ProgramInfoListener answers with its
     * ProgramInfo class.
     */
    interface ProgramInfoListener extends ResponseListener<Object> {
    }

    /**
     * This stub answers with a plain Object, while the SDK's ProgramListListener answers with its
     * ProgramList class.
     */
    interface ProgramListListener extends ResponseListener<Object> {
    }

    interface State3DModeListener extends ResponseListener<Boolean> {
    }
}
