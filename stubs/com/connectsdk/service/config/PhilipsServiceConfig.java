// Replacement for the Connect SDK (com.connectsdk): the Philips service's config (same content as ServiceConfig).
package com.connectsdk.service.config;

public class PhilipsServiceConfig extends ServiceConfig {
    public PhilipsServiceConfig(String serviceUUID) {
        super(serviceUUID);
    }
}
