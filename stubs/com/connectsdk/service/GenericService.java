// Replacement for the Connect SDK (com.connectsdk): a service that discovery found but that needs no connection of its own
// (DLNA, DIAL, and the Android TV remote ports, which the app reaches through AndroidTvControl). It only carries its description.
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

public class GenericService extends DeviceService {
    public GenericService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        connected = true;
    }
}
