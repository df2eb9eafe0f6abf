/*
 * Forwards a request for a traffic type to the tunneling application registered for it and returns
 * that application's future reply message.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.vcloud.hybrid.networking.TunnelingApplication;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry;
import com.vmware.vcloud.trafficawareplugin.api.TunnelingApplicationClient;

import java.util.concurrent.Future;

import org.springframework.amqp.core.Message;
import org.springframework.beans.factory.annotation.Autowired;

public class TunnelingApplicationClientImpl implements TunnelingApplicationClient {

    @Autowired
    private TunnelingApplicationRegistry registry;

    @Override
    public Future<Message> sendRequest(String trafficType, Object request, String requestType) {

        // The registry decides which application handles the traffic type; its result is used
        // directly.
        TunnelingApplication app = registry.findTunnelingApplication(trafficType);
        return app.sendRequest(request, requestType);

    }

}
